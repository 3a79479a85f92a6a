/*
 * Turns repository calls into LiveData for the contact screens. Each method reads the current user
 * id, falling back to an empty string, and starts the request through launchUI. It then puts the
 * response's data into a new LiveData, which it returns at once.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.GroupContactBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.network.APIRepository

class ContactViewModel : BaseViewModel() {

    fun getOrgMembers(orgId: Int, type : Int): LiveData<List<MeetingMembersBean>> {
        val userId = PartyUserManager.getInstance().userId?:""

        val liveData = MutableLiveData<List<MeetingMembersBean>>()
        launchUI {
            val response = APIRepository.getInstance().getOrgMembers(userId, orgId, type)
            // Set inside the launchUI block, so observers get one value per call, and only if they
            // observe the LiveData that was returned.
            liveData.value = response.data
        }
        return liveData
    }

    fun getContacts(name: String, pageNum: Int, pageSize: Int): LiveData<GroupContactBean> {
        val userId = PartyUserManager.getInstance().userId?:""

        val liveData = MutableLiveData<GroupContactBean>()
        launchUI {
            val response = APIRepository.getInstance().getContacts(userId, name, pageNum, pageSize)
            liveData.value = response.data
        }
        return liveData
    }
}
