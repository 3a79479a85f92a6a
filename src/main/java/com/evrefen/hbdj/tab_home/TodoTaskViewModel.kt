/*
 * Fetches the current user's task list: each getMyTask() call makes a new LiveData, and launchUI
 * fills it with the repository result.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.network.APIRepository

class TodoTaskViewModel : BaseViewModel() {
    fun getMyTask(): LiveData<List<TodoTaskBean>> {
        val data = MutableLiveData<List<TodoTaskBean>>()
        launchUI {
            // If there is no user id, the request still goes out with an empty string as the id.
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val res = APIRepository.getInstance()
                .getTaskList(userId)
            data.value = res.data
        }
        return data
    }
}
