/*
 * Requests the people message list for the current user, a status and a grid. It returns a
 * LiveData at once, which the caller observes until the response sets its value.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.network.APIRepository

class GridPeopleMsgListViewModel: BaseViewModel() {

    fun getNationalConditionList(status: Int, gridId: Int): LiveData<List<ConditionDetailBean>> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val data = MutableLiveData<List<ConditionDetailBean>>()
        // The returned LiveData starts empty. It receives response.data only after the request
        // inside launchUI completes.
        launchUI {
            val response = APIRepository.getInstance().getNationalConditionList(userId, status, gridId)
            data.value = response.data
        }
        return data
    }

}
