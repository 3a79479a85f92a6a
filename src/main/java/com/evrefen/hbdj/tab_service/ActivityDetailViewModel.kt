/*
 * Every request here follows the same steps: read the current user id (or an empty string when
 * there is none), create a new MutableLiveData, run the matching APIRepository call inside
 * launchUI, and store the response's data in that LiveData. The LiveData is returned at once,
 * before the call finishes, so observers see a value only after the response arrives. Each call
 * sends a new request and gives back its own LiveData, and nothing is shared between calls.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

/**
 * 活动详情ViewModel
 */
class ActivityDetailViewModel : BaseViewModel() {

    /**
     * 获取活动详情
     */
    fun getActivityDetail(activityId: String): LiveData<ActivityBean> {
        // When no user is logged in, the request still goes out, with an empty user id.
        val userId = PartyUserManager.getInstance().userId ?: ""
        val result = MutableLiveData<ActivityBean>()
        launchUI {
            val response = APIRepository.getInstance().getActivityDetail(userId, activityId)
            // Only the response's data object reaches observers; the surrounding response object
            // is not passed on.
            result.value = response.data
        }
        return result
    }

    /**
     * 报名活动
     */
    fun enrollActivity(activityId: String): LiveData<ResponseDataUnsure> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val result = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().enrollActivity(userId, activityId)
            result.value = response.data
        }
        return result
    }

    /**
     * 取消报名
     */
    fun unEnrollActivity(activityId: String): LiveData<ResponseDataUnsure> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val result = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().unEnrollActivity(userId, activityId)
            result.value = response.data
        }
        return result
    }

    /**
     * 签到
     */
    fun signInActivity(activityId: String): LiveData<ResponseDataUnsure> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val result = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().signInActivity(userId, activityId)
            result.value = response.data
        }
        return result
    }
}
