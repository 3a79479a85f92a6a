/*
 * Requests the organisations at a given level for the current user and delivers the response data
 * through a new LiveData that is set once the call inside launchUI returns.
 */
package com.evrefen.hbdj.tab_build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

class BuildParentViewModel : BaseViewModel() {

    fun getOrgsByLevel(level: String): LiveData<List<MemberOrgBean>>
    {
        val liveData = MutableLiveData<List<MemberOrgBean>>()

        launchUI {

            // A missing user id is sent as an empty string rather than skipping the request.
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val memberOrgBean =
                APIRepository.getInstance().getOrgsByLevel(userId, level)

            // Set with value, not postValue, so this must run on the main thread.
            liveData.value = memberOrgBean.data
        }
        return liveData
    }
}
