/*
 * Wraps three network calls used when editing a meeting. Each call returns a new LiveData, and its
 * value is set inside a launchUI block from the response's data field. The methods share no state,
 * so they can be called in any order, and each call gives the caller its own LiveData to observe.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.network.APIRepository

class ModifyMeetingViewModel : BaseViewModel() {
    /**
     * Takes meetingId before userId, the reverse of modifyMeeting's order, so positional callers
     * must match each signature.
     */
    fun getMeetingDetail(
        meetingId: String,
        userId: String
    ): LiveData<MeetingDetailBean> {
        var viewData = MutableLiveData<MeetingDetailBean>()
        launchUI {
            var response = APIRepository.getInstance().getMeetingDetail(meetingId, userId)
            viewData.value = response.data
        }
        return viewData
    }

    fun modifyMeeting(
        userId: String,
        meetingId: String,
        startTime: String,
        endTime: String,
        title: String,
        topic: String,
        conferee: String,
        planId: String?,
        moderator: String,
        address: String,
        ifSignIn: Int,
        signInBeginTime: String,
        signInDistance: Int?,
        signInLocation: String?,
        longitude: Double?,
        latitude: Double?,
        ifHandSignIn: Int
    ): LiveData<MeetingDetailBean> {
        var viewData = MutableLiveData<MeetingDetailBean>()
        launchUI {
            // Arguments are positional and must follow editMeeting's parameter order. The nullable
            // plan id, distance, location and coordinates pass through unchanged.
            var response = APIRepository.getInstance().editMeeting(
                userId, meetingId, startTime, endTime, title, topic, conferee, planId, moderator, address,
                ifSignIn, signInBeginTime, signInDistance, signInLocation, longitude, latitude,ifHandSignIn
            )
            viewData.value = response.data
        }
        return viewData
    }

    fun getMeetingConfereeList(meetingId: String): LiveData<List<MeetingMembersBean>> {
        // Uses the stored user id instead of a parameter, with an empty string when none is
        // stored.
        var userId = PartyUserManager.getInstance().userId ?: ""
        var viewData = MutableLiveData<List<MeetingMembersBean>>()
        launchUI {
            var response = APIRepository.getInstance().getMeetingConfereeList(meetingId, userId)
            viewData.value = response.data
        }
        return viewData
    }
}
