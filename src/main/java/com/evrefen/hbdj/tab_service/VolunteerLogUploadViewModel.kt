/*
 * Sends the volunteer-log requests: posting a log, and uploading an image or a video file. Each
 * method returns a new LiveData at once and fills it with the response data when the launched
 * request finishes, so callers must observe the returned object.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class VolunteerLogUploadViewModel : BaseViewModel() {

    // 发表志愿者日志
    fun addVolunteerLog(
        listId: Long?,
        title: String,
        content: String,
        images: String,
        video: String
    ): LiveData<VolunteerLogBean> {
        val logBeanLiveData: MutableLiveData<VolunteerLogBean> = MutableLiveData()
        launchUI {
            // The user id, or an empty string when it is null, is sent as the first argument of
            // addVolunteerLog.
            val orgId = PartyUserManager.getInstance().userId ?: ""
            val result =
                APIRepository.getInstance()
                    .addVolunteerLog(orgId, listId, title, content, images, video)
            logBeanLiveData.value = result.data
        }
        return logBeanLiveData
    }

    // 上传图片
    fun uploadImage(file: File): LiveData<UploadFileBean> =
        MutableLiveData<UploadFileBean>().apply {
            launchUpload {
                // Differs from uploadVideo only in the first uploadFile argument: 1 here, 3 there.
                val result = APIRepository.getInstance().uploadFile(1, file)
                value = result.data
            }
        }

    // 上传视频
    fun uploadVideo(file: File): LiveData<UploadFileBean> =
        MutableLiveData<UploadFileBean>().apply {
            launchUpload {
                val result = APIRepository.getInstance().uploadFile(3, file)
                value = result.data
            }
        }
}
