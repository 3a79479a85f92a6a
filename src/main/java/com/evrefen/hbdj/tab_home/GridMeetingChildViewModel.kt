/*
 * Loads meetings for a meeting state, user id and organisation, and exposes them as LiveData that
 * is set once the request completes.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.network.APIRepository

class GridMeetingChildViewModel : BaseViewModel() {
    fun getMeetingList(
        meetingState: Int,
        userId: String,
        orgId: Int
    ): LiveData<List<MeetingDetailBean>> {
        val baseDataLiveData = MutableLiveData<List<MeetingDetailBean>>()
        launchUI {
            // The second repository parameter is passed as null on every call made from here.
            val response = APIRepository.getInstance().getMeetingList(
                meetingState,
                null,
                userId,
                orgId
            )
            baseDataLiveData.value = response.data
        }
        return baseDataLiveData
    }
}
