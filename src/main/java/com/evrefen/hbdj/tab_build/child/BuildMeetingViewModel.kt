/*
 * Fetches an organisation's united meetings for the current user. getOrgsUnitedMeeetings returns a
 * new LiveData at once and fills it inside launchUI when the repository call returns, so each call
 * issues its own request.
 */
package com.evrefen.hbdj.tab_build.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.UnitedMeetingBean
import com.evrefen.hbdj.network.APIRepository

class BuildMeetingViewModel : BaseViewModel() {


    fun getOrgsUnitedMeeetings(orgId: String): LiveData<List<UnitedMeetingBean>> {
        val data = MutableLiveData<List<UnitedMeetingBean>>()
        launchUI {
            // A missing user id is sent as an empty string and the request still goes out.
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val res = APIRepository.getInstance().getOrgsUnitedMeeetings(userId, orgId)
            data.value = res.data
        }
        return data
    }

}
