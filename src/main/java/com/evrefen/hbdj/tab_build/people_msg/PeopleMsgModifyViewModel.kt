/*
 * Backs a screen that edits an existing condition record: it loads the record and its grid,
 * uploads image, video and voice files, and submits the edited fields. Each request method starts
 * a coroutine through BaseViewModel and returns a new LiveData that gets the response data when
 * the request finishes. The two voice fields hold recorder state that the screen sets and
 * observes.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class PeopleMsgModifyViewModel : BaseViewModel() {
    /**
     * Holds the latest recording, and is written only through updateVoiceFile.
     */
    val voiceFileLiveData = MutableLiveData<File>()
    /**
     * Pairs with voiceFileLiveData, and is written only through updateVoiceDuration.
     */
    val voiceDurationLiveData = MutableLiveData<Int>()

    fun modifyNationalCondition(
        ncId: String,
        userId: String,
        userName: String,
        phone: String,
        address: String,
        grid: String,
        gridId: Int,
        content: String,
        voice: String?,
        video: String?,
        voiceDuration: Int?,
        images: String?,
        longitude: Double,
        latitude: Double
    ): LiveData<ConditionDetailBean> {
        // Each call makes a new LiveData, so the caller must observe the one returned, and it
        // holds no value until the response arrives.
        val liveData = MutableLiveData<ConditionDetailBean>()
        launchUI {
            val result = APIRepository.getInstance().modifyNationalCondition(
                ncId,
                userId,
                userName,
                phone,
                address,
                grid,
                gridId,
                content,
                voice,
                video,
                voiceDuration,
                images,
                longitude,
                latitude
            )
            // Setting value rather than posting it requires this block to resume on the main
            // thread.
            liveData.value = result.data
        }
        return liveData
    }

    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val liveData = MutableLiveData<UploadFileBean>()
        // The three upload methods differ only in the integer type code given to uploadFile.
        launchUpload {
            val result = APIRepository.getInstance().uploadFile(1, file)
            liveData.value = result.data
        }
        return liveData
    }

    fun uploadVideo(file: File): LiveData<UploadFileBean> {
        val liveData = MutableLiveData<UploadFileBean>()
        launchUpload {
            val result = APIRepository.getInstance().uploadFile(3, file)
            liveData.value = result.data
        }
        return liveData
    }

    fun uploadVoice(file: File): LiveData<UploadFileBean> {
        val liveData = MutableLiveData<UploadFileBean>()
        launchUpload {
            val result = APIRepository.getInstance().uploadFile(2, file)
            liveData.value = result.data
        }
        return liveData
    }

    fun getGridById(gridId: Int): LiveData<GridNodeItem> {
        val liveData = MutableLiveData<GridNodeItem>()
        launchUI {
            val result = APIRepository.getInstance().getGridById(gridId)
            liveData.value = result.data
        }
        return liveData
    }

    fun getNationalConditionDetail(ncId: String): LiveData<ConditionDetailBean> {
        // The user id is read when the method is called, not inside the coroutine, and a missing
        // id becomes an empty string instead of stopping the request.
        val userId = PartyUserManager.getInstance().getUserId() ?: ""
        val liveData = MutableLiveData<ConditionDetailBean>()
        launchUI {
            val result = APIRepository.getInstance().getNationalConditionDetail(userId, ncId)
            liveData.value = result.data
        }
        return liveData
    }

    fun updateVoiceFile(voiceFile: File) {
        voiceFileLiveData.value = voiceFile
    }

    fun updateVoiceDuration(voiceDuration: Int) {
        voiceDurationLiveData.value = voiceDuration
    }
}
