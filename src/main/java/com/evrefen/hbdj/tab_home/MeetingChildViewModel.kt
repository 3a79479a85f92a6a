/*
 * Wraps the meeting-list request in LiveData. getMeetingList returns an empty MutableLiveData at
 * once and sets it to the response's data when the repository call in launchUI completes. Each
 * call makes a new request and a new LiveData.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.network.APIRepository

class MeetingChildViewModel : BaseViewModel() {

    fun getMeetingList(
        meetingState: Int, meetingType: Int?, userId: String, orgId: Int
    ): LiveData<List<MeetingDetailBean>> {

        val result = MutableLiveData<List<MeetingDetailBean>>()
        launchUI {
            APIRepository.getInstance().getMeetingList(meetingState, meetingType, userId, orgId)
                .let {
                    result.value = it.data
                }
        }
        return result
    }
}
