/*
 * Loads the child organisations of one organisation for the current user. Each getOrgsChildren
 * call returns a new LiveData right away and sets its value inside launchUI when the repository
 * reply arrives.
 */
package com.evrefen.hbdj.tab_build.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

class BuildMemberViewModel : BaseViewModel() {

    fun getOrgsChildren(orgId: String): LiveData<List<MemberOrgBean>> {
        val data = MutableLiveData<List<MemberOrgBean>>()
        launchUI {
            // An absent user id is sent as an empty string and the request is still made.
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val res = APIRepository.getInstance().getOrgsChildren(userId, orgId)
            data.value = res.data
        }
        return data
    }
}
