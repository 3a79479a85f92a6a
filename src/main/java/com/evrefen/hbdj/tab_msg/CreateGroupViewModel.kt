/*
 * Loads the organization's member list for CreateGroupActivity. The request runs in launchUI and
 * posts its result to a LiveData that the activity observes.
 */
package com.evrefen.hbdj.tab_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.network.APIRepository

class CreateGroupViewModel : BaseViewModel() {

    /**
     * The LiveData is returned empty at once and receives its value when the request finishes. A
     * null data field becomes an empty list, so observers always get a non-null list.
     */
    fun getGroupContacts(orgId: Int): LiveData<MutableList<MeetingMembersBean>> {
        val token = PartyUserManager.getInstance().userId
        val data: MutableLiveData<MutableList<MeetingMembersBean>> = MutableLiveData()
        launchUI {
            val PartyList = APIRepository.getInstance().getOrgMembers(token?:"", orgId, 1)
            data.value = PartyList.data?.toMutableList() ?: mutableListOf()
        }
        return data
    }

}
