/*
 * Loads the signed-in and not-signed-in member lists of a meeting and submits a sign-in, each
 * through APIRepository inside launchUI. Every call creates a new MutableLiveData, returns it as
 * LiveData, and sets its value to the response data from within the launched block, so callers
 * must observe it rather than read it directly.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class MeetingSignMemberViewModel : BaseViewModel()  {
    fun getMeetingSignList(meetingId: String): LiveData<List<MemberSignBean>> {
        // A missing current user id is sent as an empty string instead of failing the call.
        val userId: String = PartyUserManager.getInstance().userId ?: ""
        val data = MutableLiveData<List<MemberSignBean>>()
        launchUI {
            val response = APIRepository.getInstance().getMeetingSignInMembers(meetingId, userId)
            data.value = response.data
        }
        return data
    }
    fun getMeetingUnSignList(meetingId: String): LiveData<List<MemberSignBean>> {
        val userId: String = PartyUserManager.getInstance().userId ?: ""
        val data = MutableLiveData<List<MemberSignBean>>()
        launchUI {
            val response = APIRepository.getInstance().getMeetingUnSignInMembers(meetingId, userId)
            data.value = response.data
        }
        return data
    }

    /**
     * Unlike the two list methods, the user to sign in comes from the caller, not from
     * PartyUserManager.
     */
    fun signMeeting(meetingId: String, userId: String): LiveData<ResponseDataUnsure> {
        val data = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().signInMeeting(meetingId, userId)
            data.value = response.data
        }
        return data
    }
}
