/*
 * Backs a meeting record edit screen: it fetches a record, sends edited content with image and
 * video references, and uploads files. Each call returns a fresh LiveData that is filled by a
 * launched block. Uploads run through launchUpload, while fetch and update run through launchUI.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository
import java.io.File

class MeetingRecordModifyViewModel : BaseViewModel() {

    fun getMeetingRecordDetail(meetingId: String): LiveData<MeetingRecordBean> {
        val data = MutableLiveData<MeetingRecordBean>()
        launchUI {
            val getMeetingRecordResp = APIRepository.getInstance().getMeetingRecord(meetingId)
            data.value = getMeetingRecordResp.data
        }
        return data
    }

    /**
     * images and video may be null and are passed to the repository as given; the LiveData
     * receives the response's data.
     */
    fun updateMeetingRecord(meetingId: String, content: String, images: String?, video: String?): LiveData<MeetingRecordBean> {
        val data = MutableLiveData<MeetingRecordBean>()
        launchUI {
            val meetingRecordResp = APIRepository.getInstance().updateMeetingRecord(meetingId, content, images, video)
            data.value = meetingRecordResp.data
        }
        return data
    }

    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val data = MutableLiveData<UploadFileBean>()
        launchUpload {
            // Passes 1 as the upload type; uploadVideo differs only in passing 3.
            val uploadResp = APIRepository.getInstance().uploadFile(1, file)
            data.value = uploadResp.data
        }
        return data
    }

    fun uploadVideo(file: File): LiveData<UploadFileBean> {
        val data = MutableLiveData<UploadFileBean>()
        launchUpload {
            // Same flow as uploadImage.
            val uploadResp = APIRepository.getInstance().uploadFile(3, file)
            data.value = uploadResp.data
        }
        return data
    }

}
