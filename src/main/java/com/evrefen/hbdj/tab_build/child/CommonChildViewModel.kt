/*
 * Loads the TaskBean list for the current user, an organization and a numeric type. It returns
 * LiveData that gets its value once the request started in launchUI finishes.
 */
package com.evrefen.hbdj.tab_build.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.TaskBean
import com.evrefen.hbdj.network.APIRepository

/**
 *  get tasks, requires and services by type
 */
class CommonChildViewModel : BaseViewModel() {
    fun getListByType(orgId: String, type: Int): LiveData<MutableList<TaskBean>> {
        val data: MutableLiveData<MutableList<TaskBean>> = MutableLiveData()
        // A missing user id is sent as an empty string, and a null response body becomes an empty
        // list, so observers always get a non-null list.
        launchUI {
            val userId = PartyUserManager.getInstance().getUserId()
            val response = APIRepository.getInstance().getListByType(userId ?: "", orgId, type)
            data.value = response.data?.toMutableList() ?: mutableListOf()
        }
        return data
    }
}
