/*
 * Loads member lists for the meeting member picker: each method reads the logged-in user id,
 * creates a fresh MutableLiveData, starts a request through launchUI and stores the response's
 * data in that LiveData. Every call returns a new LiveData and issues a new request, so observers
 * must attach to the object returned by the call they care about. A missing user id is sent as an
 * empty string rather than skipping the request.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.network.APIRepository

@Suppress("unused")
class MeetingChooseMemberViewModel : BaseViewModel() {

    fun getOrgMembers(orgId: Int): LiveData<List<MeetingMembersBean>> {
        val loginId = PartyUserManager.getInstance().userId ?: ""
        val groupData = MutableLiveData<List<MeetingMembersBean>>()
        launchUI {
            // The third argument is passed as a fixed 1 on every call; callers cannot change it.
            val resp = APIRepository.getInstance().getOrgMembers(loginId, orgId, 1)
            groupData.value = resp.data
        }
        return groupData
    }

    fun getOrgManagers(orgId: Int): LiveData<List<MeetingMembersBean>> {
        val loginId = PartyUserManager.getInstance().userId ?: ""
        val groupData = MutableLiveData<List<MeetingMembersBean>>()
        launchUI {
            val resp = APIRepository.getInstance().getOrgManagers(loginId, orgId)
            groupData.value = resp.data
        }
        return groupData
    }

    fun getMeetingConfereeList(meetingId:String): LiveData<List<MeetingMembersBean>> {
        val loginId = PartyUserManager.getInstance().userId ?: ""
        val groupData = MutableLiveData<List<MeetingMembersBean>>()
        launchUI {
            // Argument order differs from the other two requests here: the meeting id comes first
            // and the login id second.
            val resp = APIRepository.getInstance().getMeetingConfereeList(meetingId, loginId)
            groupData.value = resp.data
        }
        return groupData
    }
}
