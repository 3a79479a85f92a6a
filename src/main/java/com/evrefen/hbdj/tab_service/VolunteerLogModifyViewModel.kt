/*
 * Wraps repository calls for editing a volunteer log as LiveData. Each method makes a new
 * MutableLiveData, starts the request in a BaseViewModel launcher and sets the response's data
 * when it returns. The returned object holds no value until then, and no state is shared between
 * calls.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class VolunteerLogModifyViewModel : BaseViewModel() {

    fun updateVolunteerLog(recordId: String, images: String, video: String, title: String, content: String) : LiveData<ResponseDataUnsure> {
        val data = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val id = PartyUserManager.getInstance().getUserId()
            // The repository takes title and content before images and video, so the arguments are
            // not passed in this method's own parameter order.
            val result = APIRepository.getInstance().updateVolunteerLog(id ?: "", recordId, title, content, images, video)
            // LiveData only accepts a value assignment on the main thread.
            data.value = result.data
        }

        return data
    }


    fun getVolunteerLogDetail(recordId: String): LiveData<VolunteerLogBean> {
        val data = MutableLiveData<VolunteerLogBean>()
        launchUI {
            val result = APIRepository.getInstance().getVolunteerLogDetail(recordId)
            data.value = result.data
        }
        return data
    }

    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val data = MutableLiveData<UploadFileBean>()
        launchUpload {
            // This first argument is the only difference from uploadVideo.
            val result = APIRepository.getInstance().uploadFile(1, file)
            data.value = result.data
        }
        return data
    }

    fun uploadVideo(file: File): LiveData<UploadFileBean> {
        val data = MutableLiveData<UploadFileBean>()
        launchUpload {
            val result = APIRepository.getInstance().uploadFile(3, file)
            data.value = result.data
        }
        return data
    }
}
