/*
 * Exposes two organization statistics requests as LiveData. Each method creates an empty
 * MutableLiveData and returns it at once. It fills the LiveData with the response's data inside
 * launchUI once the repository call finishes.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.OrgLifeStaticsBean
import com.evrefen.hbdj.model.PartyLifeSummaryBean
import com.evrefen.hbdj.network.APIRepository

class MeetingChartViewModel : BaseViewModel() {

    /**
     * 当前组织三会一课统计
     */
    fun getOrgLifeStatics(): LiveData<OrgLifeStaticsBean> {
        val result = MutableLiveData<OrgLifeStaticsBean>()
        launchUI {
            APIRepository.getInstance().getOrgLifeStatics().let {
                result.value = it.data
            }
        }
        return result
    }

    /**
     * 当前组织的组织生活汇总统计
     */
    fun getPartyLifeSummary(): LiveData<PartyLifeSummaryBean> {
        // The org id is read once per call, so after an org change this method must be called
        // again to get that org's summary.
        val orgId = PartyUserManager.getInstance().orgId
        val result = MutableLiveData<PartyLifeSummaryBean>()
        launchUI {
            APIRepository.getInstance().getPartyLifeSummary(orgId).let {
                result.value = it.data
            }
        }
        return result
    }
}
