/*
 * Saves a meeting record and uploads image or video files for it. Each call returns a new LiveData
 * that receives the server's data when its coroutine finishes. The record save runs through
 * launchUI, and the uploads run through launchUpload.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingRecordBean
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository
import java.io.File

class MeetingRecordAddViewModel : BaseViewModel() {

    /**
     * The images and video arguments may be null and are passed to the repository unchanged.
     */
    fun addRecord(meetingId:String,content:String,images:String?,video:String?): LiveData<MeetingRecordBean> {

        val liveData = MutableLiveData<MeetingRecordBean>()

        launchUI {
            val res = APIRepository.getInstance().addMeetingRecord(meetingId,content,images,video)
            liveData.value = res.data
        }

        return liveData
    }

    /**
     * uploadType 1图片  3视频
     */
    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val liveData = MutableLiveData<UploadFileBean>()
        launchUpload {
            val res = APIRepository.getInstance().uploadFile(1, file)
            liveData.value = res.data
        }
        return liveData
    }

    /**
     * Works the same as uploadImage and differs only in passing upload type 3 instead of 1.
     */
    fun uploadVideo(file: File): LiveData<UploadFileBean> {
        val liveData = MutableLiveData<UploadFileBean>()
        launchUpload {
            val res = APIRepository.getInstance().uploadFile(3, file)
            liveData.value = res.data
        }
        return liveData
    }
}
