/*
 * Exposes one query for volunteer statistics: it returns LiveData at once and fills it later from
 * a request started inside launchUI.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.network.APIRepository

class SearchServiceStatisticsViewModel: BaseViewModel() {

    fun getVolunteerRecordList(userName: String?, year: Int?, countLevel: Int?): LiveData<List<VolunteerRecordBean>> {
        val liveData = MutableLiveData<List<VolunteerRecordBean>>()
        launchUI {
            val response = APIRepository.getInstance().getVolunteerStatistics(userName, year, countLevel)
            // Observers receive nothing until this assignment runs, because the LiveData is
            // created with no initial value.
            liveData.value = response.data
        }
        return liveData
    }
}
