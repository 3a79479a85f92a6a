/*
 * Fetches grid meeting and national-condition summaries for an organisation through APIRepository.
 * Each call makes a fresh LiveData, starts the request in launchUI and returns at once, so
 * observers get a value only after the response arrives.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.GridMeetingSummaryBean
import com.evrefen.hbdj.model.GridNCSummaryBean
import com.evrefen.hbdj.network.APIRepository

class GridChartViewModel : BaseViewModel() {

    /**
     * The returned LiveData stays empty until the response's data is assigned, and it is not
     * shared between calls.
     */
    fun getGridMeetingSummary(orgId: Int): LiveData<GridMeetingSummaryBean> {
        val data = MutableLiveData<GridMeetingSummaryBean>()
        launchUI {
            val response = APIRepository.getInstance().getGridMeetingSummary(orgId)
            data.value = response.data
        }
        return data
    }

    fun getGridNationalConditionSummary(orgId: Int, gridId: Int): LiveData<GridNCSummaryBean> {
        val data = MutableLiveData<GridNCSummaryBean>()
        launchUI {
            val response =
                APIRepository.getInstance().getGridNationalConditionSummary(orgId, gridId)
            data.value = response.data
        }
        return data
    }
}
