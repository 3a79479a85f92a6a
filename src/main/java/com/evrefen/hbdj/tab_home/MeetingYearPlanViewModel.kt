/*
 * Fetches one year's meeting plans for the current user's organisation, with orgId read from
 * PartyUserManager. It returns a new LiveData that the launchUI block fills with the response
 * data.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.network.APIRepository

class MeetingYearPlanViewModel : BaseViewModel() {
    fun getYearPlanList(year : Int): LiveData<List<MeetingPlanBean>> {
        val orgId: Int = PartyUserManager.getInstance().orgId
        val data = MutableLiveData<List<MeetingPlanBean>>()
        launchUI {
            val response = APIRepository.getInstance().getYearPlanList(orgId,year)
            data.value = response.data
        }
        return data
    }
}
