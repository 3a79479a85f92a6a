/*
 * Loads one organisation's info by id. getStructOrgInfo returns a new LiveData at once and sets
 * its value inside launchUI when the repository call returns, so every call gets its own holder.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.network.APIRepository

class AddressCenterDetailViewModel : BaseViewModel() {

    fun getStructOrgInfo(orgId: Int): LiveData<OrgNodeItem> {
        val data = MutableLiveData<OrgNodeItem>()
        launchUI {
            val result =
                APIRepository.getInstance().getStructOrgInfo(orgId)
            data.value = result.data
        }
        return data
    }
}
