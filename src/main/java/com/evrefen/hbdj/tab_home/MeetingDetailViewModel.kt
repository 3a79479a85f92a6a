/*
 * Exposes fetching a meeting's detail, signing in to a meeting and deleting a meeting, each
 * returned as LiveData. Every call creates a fresh MutableLiveData and runs the request on the
 * shared APIRepository instance inside launchUI. It then returns the LiveData before the request
 * finishes, so callers must observe it to get the response's data. Repeated calls start separate
 * requests with separate LiveData objects.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class MeetingDetailViewModel : BaseViewModel() {

    /**
     * 获取会议详情
     */
    fun getMeetingDetail(meetingId: String, userId: String): LiveData<MeetingDetailBean> {
        val liveData: MutableLiveData<MeetingDetailBean> = MutableLiveData()
        launchUI {
            val response = APIRepository.getInstance().getMeetingDetail(meetingId, userId)
            // The response's data is set as is; if the repository call throws, this line is not
            // reached and observers get no value.
            liveData.value = response.data
        }
        return liveData
    }

    /**
     * 签到
     */

    fun signMeeting(meetingId: String, userId: String): LiveData<ResponseDataUnsure> {
        val liveData: MutableLiveData<ResponseDataUnsure> = MutableLiveData()
        launchUI {
            val response = APIRepository.getInstance().signInMeeting(meetingId, userId)
            liveData.value = response.data
        }
        return liveData
    }

    /**
     * 删除会议
     */
    fun deleteMeeting(userId: String, meetingId: String): LiveData<ResponseDataUnsure> {
        val liveData: MutableLiveData<ResponseDataUnsure> = MutableLiveData()
        launchUI {
            val response = APIRepository.getInstance().deleteMeeting(userId, meetingId)
            liveData.value = response.data
        }
        return liveData
    }
}
