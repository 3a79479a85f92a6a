package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class NotificationListViewModel : BaseViewModel() {

    fun getAllNotificationList(): LiveData<List<NotificationItemBean>> {
        val liveData = MutableLiveData<List<NotificationItemBean>>()
        launchUI {
            val userId = PartyUserManager.getInstance().userId
            // Without a logged-in user id the request still goes out, with an empty string.
            val response = APIRepository.getInstance().getAllNotificationList(userId ?: "")
            liveData.value = response.data
        }
        return liveData
    }

    fun getMyNotificationList(status: Int): LiveData<List<NotificationItemBean>> {
        val liveData = MutableLiveData<List<NotificationItemBean>>()
        launchUI {
            val userId = PartyUserManager.getInstance().userId
            // A positional argument follows the named status here, which Kotlin allows only while
            // each named argument stays in its own position.
            val response = APIRepository.getInstance()
                .getMyNotificationList(
                    userId ?: "",
                    status = status,
                    1
                )
            liveData.value = response.data
        }
        return liveData
    }


    /**
     * Only status 1 calls noticePass; any other value, not just 0, calls noticeRefuse.
     */
    fun noticeOperate(status: Int, noticeId: String): LiveData<ResponseDataUnsure> {
        val liveData = MutableLiveData<ResponseDataUnsure>()
        if (status == 1) {
            // 通过
            launchUI {
                val response = APIRepository.getInstance().noticePass(noticeId)
                liveData.value = response.data
            }
        } else {
            // 拒绝
            launchUI {
                val response = APIRepository.getInstance().noticeRefuse(noticeId)
                liveData.value = response.data
            }
        }
        return liveData
    }
}
