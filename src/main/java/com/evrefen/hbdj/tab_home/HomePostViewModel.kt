/*
 * Fetches posts of a given type for the current user and hands them back through LiveData.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.network.APIRepository

class HomePostViewModel : BaseViewModel() {
    /**
     * Each call starts its own request and returns a new LiveData that stays without a value until
     * that request completes.
     */
    fun getNewsList(type: Int): LiveData<List<PostBean>> {
        val liveData = MutableLiveData<List<PostBean>>()
        launchUI {
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val result = APIRepository.getInstance().getNewsList(userId, type)
            liveData.value = result.data
        }
        return liveData
    }


}
