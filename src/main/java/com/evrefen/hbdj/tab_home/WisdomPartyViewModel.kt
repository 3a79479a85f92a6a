/*
 * Loads the party work categories for the current user and exposes them as a LiveData that each
 * call creates anew and fills from the repository result inside launchUI.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.PartyWorkCategory
import com.evrefen.hbdj.network.APIRepository

class WisdomPartyViewModel : BaseViewModel() {

    /**
     * 获取智慧党建分类
     */
    fun getPartyWorkCategory(): LiveData<List<PartyWorkCategory>> {
        val data = MutableLiveData<List<PartyWorkCategory>>()
        launchUI {
            // A missing user id is sent to the repository as an empty string, so the request is
            // still made.
            val userId = PartyUserManager.getInstance().userId ?: ""
            val result = APIRepository.getInstance().getPartyWorkCategory(userId)
            data.value = result.data
        }
        return data
    }

}
