/*
 * Loads the volunteer time ranking for the current user and publishes the response data through
 * LiveData once the request run in launchUI completes.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.TimeRankBean
import com.evrefen.hbdj.network.APIRepository

class TimeRankViewModel : BaseViewModel() {

    fun getTimeRankList(): LiveData<TimeRankBean> {
        val liveData = MutableLiveData<TimeRankBean>()
        launchUI {
            // A missing user id is sent as an empty string instead of null.
            val userId = PartyUserManager.getInstance().userId?:""
            val response = APIRepository.getInstance().getTimeRankList(userId)
            liveData.value = response.data
        }
        return liveData
    }
}
