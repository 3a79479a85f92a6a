/*
 * Loads the current user's activity list for a status. It returns an empty LiveData at once, and
 * that LiveData receives the response's data after the request launched through launchUI finishes.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.network.APIRepository

class MineVolunteerViewModel : BaseViewModel() {

    fun getMineActivityList(status: Int): LiveData<List<ActivityBean>> {
        val userId = PartyUserManager.getInstance().getUserId() ?: ""
        val result = MutableLiveData<List<ActivityBean>>()
        launchUI {
            val response = APIRepository.getInstance().getMineActivityList(userId, status)
            result.value = response.data
        }
        return result
    }

}
