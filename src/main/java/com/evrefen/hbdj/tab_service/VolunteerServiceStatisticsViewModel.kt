/*
 * Fetches volunteer statistics for a user, year and count level from the shared repository and
 * hands the result's data back through a LiveData that is filled once the request finishes.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.network.APIRepository

class VolunteerServiceStatisticsViewModel: BaseViewModel() {

    fun getVolunteerRecordList(userName: String?, year: Int?, countLevel: Int?): LiveData<List<VolunteerRecordBean>> {
        val liveData = MutableLiveData<List<VolunteerRecordBean>>()
        launchUI {
            val result = APIRepository.getInstance().getVolunteerStatistics(userName, year, countLevel)
            liveData.value = result.data
        }

        return liveData
    }

}
