/*
 * Fetches the members of an organization for the current user and returns a LiveData that is
 * filled once the request completes.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.network.APIRepository

class MeetingMemberViewModel : BaseViewModel() {

    fun getOrgMembers(orgId: Int): LiveData<List<MeetingMembersBean>> {

        // A missing user id is sent as an empty string instead of skipping the request.
        val userId = PartyUserManager.getInstance().userId ?: ""

        val liveData = MutableLiveData<List<MeetingMembersBean>>()

        launchUI {
            val res = APIRepository.getInstance().getOrgMembers(userId, orgId, 1)
            liveData.value = res.data
        }

        return liveData
    }
}
