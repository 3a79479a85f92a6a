/*
 * Backs the add-post screen with three requests. Each one creates a new MutableLiveData, starts
 * the repository call in a launch block, and returns the LiveData at once. The value is set later
 * to the response's data. Images and videos are sent to the add call as strings, unchanged, along
 * with an optional address and coordinates.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.CircleBean
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository
import java.io.File

class VolunteerCircleAddViewModel: BaseViewModel() {

    fun addVolunteerCirclePost(
        content: String,
        images: String?,
        videos: String?,
        address: String?,
        longitude: Double?,
        latitude: Double?
    ): LiveData<CircleBean> {
        val data: MutableLiveData<CircleBean> = MutableLiveData()

        launchUI {
            // The user id falls back to an empty string when PartyUserManager returns null, so the
            // call is made even without a stored user.
            data.value = APIRepository.instance.addVolunteerCirclePost(
                PartyUserManager.instance.getUserId() ?: "",
                content,
                images,
                videos,
                address,
                longitude,
                latitude
                ).data
        }
        return data
    }

    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val data: MutableLiveData<UploadFileBean> = MutableLiveData()

        launchUpload {
            // Runs in launchUpload instead of launchUI, and passes type argument 1, where
            // uploadVideo passes 3 for the same file upload.
            data.value = APIRepository.instance.uploadFile(1, file).data
        }

        return data
    }

    fun uploadVideo(file: File): LiveData<UploadFileBean> {
        val data: MutableLiveData<UploadFileBean> = MutableLiveData()

        launchUpload {
            data.value = APIRepository.instance.uploadFile(3, file).data
        }

        return data
    }
}
