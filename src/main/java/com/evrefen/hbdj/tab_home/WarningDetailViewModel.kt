/*
 * Fetches the data for the warning detail screen. Each method creates a new MutableLiveData and
 * returns it at once, then fills it from response.data when the repository call inside launchUI
 * finishes, so observers receive nothing until the request completes.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.network.APIRepository

class WarningDetailViewModel : BaseViewModel() {

    fun getTaskDetail(warningId: String): LiveData<TodoTaskBean> {
        // With no stored user id, an empty string is sent as the user id.
        val userId = PartyUserManager.getInstance().getUserId() ?: ""

        val liveData = MutableLiveData<TodoTaskBean>()

        launchUI {
            val response = APIRepository.getInstance().getTaskDetail(userId, warningId)
            // Assigning value directly, rather than posting it, is only allowed by LiveData on the
            // main thread.
            liveData.value = response.data
        }
        return liveData
    }

    fun getPlanDetail(planId: Int): LiveData<MeetingPlanBean> {
        PartyUserManager.getInstance().getUserId()

        val liveData = MutableLiveData<MeetingPlanBean>()

        launchUI {
            // The plan is looked up by its id alone; no user id is passed.
            val response = APIRepository.getInstance().getYearPlanDetail(planId)
            liveData.value = response.data
        }
        return liveData
    }

}
