/*
 * Exposes home tab data as LiveData. Each getter creates its own MutableLiveData, starts a
 * launchUI block that asks the APIRepository singleton for one list or record, and stores the
 * response's data field in it. Nothing is cached between calls, so every call sends a new request,
 * and the caller must observe the LiveData that call returned.
 */
package com.evrefen.hbdj.main.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.model.PostBean
import com.evrefen.hbdj.model.TodoTaskBean
import com.evrefen.hbdj.network.APIRepository

class HomeViewModel : BaseViewModel() {

    /**
     * 代办任务
     */
    fun getMyTask(): LiveData<List<TodoTaskBean>> {
        // This is a new holder per call, and it has no value until the request's result is
        // assigned.
        val data = MutableLiveData<List<TodoTaskBean>>()
        launchUI {
            // When no user id is stored, no request is sent and the LiveData holds no value.
            val userId = PartyUserManager.getInstance().getUserId() ?: return@launchUI
            val response = APIRepository.getInstance().getTaskList(userId)
            // Assigning value goes through LiveData.setValue, which must run on the main thread.
            data.value = response.data
        }
        return data
    }

    /**
     * 消息通知
     */
    fun getAllNotificationList(): LiveData<List<NotificationItemBean>> {
        val data = MutableLiveData<List<NotificationItemBean>>()
        launchUI {
            val userId = PartyUserManager.getInstance().getUserId()
            // Unlike getMyTask, a missing user id does not skip the request; an empty string is
            // sent in its place.
            val response =
                APIRepository.getInstance().getAllNotificationList(userId ?: "")
            data.value = response.data
        }
        return data
    }

    /**
     * 获取置顶的新闻
     */
    fun getBannerTopNews(): LiveData<List<PostBean>> {
        val data = MutableLiveData<List<PostBean>>()
        launchUI {
            val response = APIRepository.getInstance().getTopNews()
            data.value = response.data
        }
        return data
    }

    /**
     * 获取用户信息
     */
    fun getMineInfo(userId:String,type:String): LiveData<LoginUserResult> {
        val data = MutableLiveData<LoginUserResult>()
        launchUI {
            val response = APIRepository.getInstance().getMineInfo(userId, type)
            data.value = response.data
        }
        return data
    }

}
