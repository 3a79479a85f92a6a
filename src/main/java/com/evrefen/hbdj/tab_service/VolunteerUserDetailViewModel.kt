/*
 * Loads a user's profile and the list of activities that user joined, each through its own
 * repository call. Every call returns a fresh LiveData at once and sets its value when the request
 * completes, so calling twice starts two separate requests.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

class VolunteerUserDetailViewModel: BaseViewModel() {

    fun getUserInfo(userId: String): LiveData<LoginUserResult> {
        val liveData = MutableLiveData<LoginUserResult>()
        launchUI {
            val result = APIRepository.getInstance().getUserInfo(userId)
            liveData.value = result.data
        }

        return liveData
    }

    fun getVolunteerServiceLogList(userId: String): LiveData<List<ActivityBean>> {
        val liveData = MutableLiveData<List<ActivityBean>>()
        launchUI {
            val result = APIRepository.getInstance().getUserJoinRecords(userId)
            liveData.value = result.data
        }

        return liveData
    }

}
