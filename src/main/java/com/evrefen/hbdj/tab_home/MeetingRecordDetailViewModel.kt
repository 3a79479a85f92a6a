/*
 * Loads one meeting record by id for a detail screen and passes the response's data to the caller
 * through a LiveData that starts out empty.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.network.APIRepository

class MeetingRecordDetailViewModel : BaseViewModel() {

    fun getMeetingRecordDetail(meetingId: String): LiveData<MeetingRecordBean> {
        val data = MutableLiveData<MeetingRecordBean>()
        launchUI {
            val getMeetingRecordResp = APIRepository.getInstance().getMeetingRecord(meetingId)
            data.value = getMeetingRecordResp.data
        }
        // Each call returns a new LiveData.
        return data
    }

}
