/*
 * Fetches statistics data for display. Each method reads the current user ID (and, for the
 * summary, the org ID) from PartyUserManager, then runs the matching APIRepository request inside
 * launchUI. It puts result.data into a new LiveData that it returns at once. Each call sends a
 * fresh request and makes a fresh LiveData, so the view model keeps no shared state between calls.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.OrgUserBean
import com.evrefen.hbdj.model.PartyBuildStaticsBean
import com.evrefen.hbdj.model.PartyBuildSummaryBean
import com.evrefen.hbdj.model.RateRankBean
import com.evrefen.hbdj.model.TrendChartBean
import com.evrefen.hbdj.model.WarningCountBean
import com.evrefen.hbdj.network.APIRepository

/**
 * 功 能  数据统计的viewmodel
 */
class StatisticsViewModel : BaseViewModel() {

    //获取数据统计全部数据
    fun getAllMonthLifeStatics(): LiveData<PartyBuildStaticsBean?> {
        // This LiveData is returned before the request finishes, so observers get no value until
        // the launched block sets one.
        val liveData = MutableLiveData<PartyBuildStaticsBean?>()
        launchUI {
            val result = APIRepository.getInstance().getAllMonthLifeStatics()
            // The value is set directly rather than posted, which LiveData allows only on the main
            // thread, so this relies on launchUI running its block there.
            liveData.value = result.data
        }
        return liveData
    }

    //获取数据统计总览
    fun getPartyBuildSummary(): LiveData<PartyBuildSummaryBean> {
        // A missing user ID becomes an empty string instead of null, so the request is still sent.
        val userId = PartyUserManager.getInstance().userId ?: ""
        // Unlike userId, orgId gets no fallback and is passed as it is.
        val orgId = PartyUserManager.getInstance().orgId
        val liveData = MutableLiveData<PartyBuildSummaryBean>()
        launchUI {
            val result = APIRepository.getInstance().getPartyBuildSummary(userId, orgId)
            liveData.value = result.data
        }
        return liveData
    }

    fun getPartyOrgUser(): LiveData<OrgUserBean?> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val liveData = MutableLiveData<OrgUserBean?>()
        launchUI {
            val result = APIRepository.getInstance().getPartyOrgUser(userId)
            liveData.value = result.data
        }
        return liveData
    }

    //月度生活趋势图
    fun getTrendChart(): LiveData<List<TrendChartBean>> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val liveData = MutableLiveData<List<TrendChartBean>>()
        launchUI {
            val result = APIRepository.getInstance().getTrendChart(userId)
            liveData.value = result.data
        }
        return liveData
    }

    //警告次数排行(季度)
    fun getWarningRank(
        year: Int?,
        quarter: Int?
    ): LiveData<List<WarningCountBean>> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val liveData = MutableLiveData<List<WarningCountBean>>()
        launchUI {
            // A null year or quarter is forwarded unchanged.
            val result = APIRepository.getInstance().getWarningRank(userId, year, quarter)
            liveData.value = result.data
        }
        return liveData
    }

    //出席率排行
    fun getRateRank(meetingType: Int?, year: Int?, quarter: Int?, month: Int?): LiveData<List<RateRankBean>> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val liveData = MutableLiveData<List<RateRankBean>>()
        launchUI {
            // Any of the filters may be null, and each is forwarded unchanged to the repository.
            val result = APIRepository.getInstance().getRateRank(userId, meetingType, year, quarter, month)
            liveData.value = result.data
        }
        return liveData
    }

}
