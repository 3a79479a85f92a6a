/*
 * Fetches the organisation list for the current user and delivers it through LiveData.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.network.APIRepository

/**
 * 组织结构ViewModel
 */
class StructViewModel: BaseViewModel() {

    /**
     * Each call makes a new request and a new LiveData that receives its value once the response
     * arrives. A missing userId is sent as an empty string.
     */
    fun getStructOrgList(type: Int) : LiveData<List<OrgNodeItem>> {
        val liveData = MutableLiveData<List<OrgNodeItem>>()
        launchUI {
            val staffId = PartyUserManager.getInstance().userId?: ""
            val response = APIRepository.getInstance().getStructOrgList(staffId, type, "")
            liveData.value = response.data
        }
        return liveData
    }

}
