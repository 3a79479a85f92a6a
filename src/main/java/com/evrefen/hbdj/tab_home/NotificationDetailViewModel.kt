package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class NotificationDetailViewModel : BaseViewModel() {

    /**
     * Each call returns a new LiveData that gets one value when the request finishes, so callers
     * must observe this returned instance.
     */
    fun getNoticeDetail(noticeId: String): LiveData<NotificationItemBean> {
        val liveData = MutableLiveData<NotificationItemBean>()
        launchUI {
            val response = APIRepository.getInstance().getNotificationDetail(noticeId)
            liveData.value = response.data
        }
        return liveData
    }

    fun markNotificationRead(noticeId: String): LiveData<ResponseDataUnsure> {
        val liveData = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val userId = PartyUserManager.getInstance().userId
            // A missing user id is sent as an empty string rather than skipping the request.
            val response = APIRepository.getInstance().markNotificationRead(userId ?: "", noticeId)
            liveData.value = response.data
        }
        return liveData
    }

}
