/*
 * Fetches the organizations of one map level for the signed-in user and hands them back as
 * LiveData.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

class MapChildServiceViewModel: BaseViewModel() {

    fun getOrgsByLevel(level: String): LiveData<List<MemberOrgBean>>{
        val data = MutableLiveData<List<MemberOrgBean>>()
        // The LiveData stays empty until the response arrives, and a missing user id is sent as an
        // empty string.
        launchUI {
            val partyId = PartyUserManager.getInstance().getUserId()
            val resp = APIRepository.getInstance().getOrgsByLevel(
                partyId?:"",
                level
            )
            data.value = resp.data
        }
        return data
    }
}
