/*
 * Wraps APIRepository calls for the submit screen: file uploads for image, video and voice, the
 * final record submission, and a grid lookup. Each request method creates a fresh LiveData, starts
 * the call in a coroutine launcher from BaseViewModel, and returns that LiveData at once. Callers
 * must observe it, and it gets a value only after the request finishes. The screen uploads files
 * first, then passes their returned data as strings to addNationalCondition. The voice file and
 * duration LiveData keep the current recording for observers between those steps.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class PeopleMsgSubmitViewModel : BaseViewModel() {

    /**
     * Holds the latest recorded voice file and is written only through updateVoiceFile.
     */
    val voiceFileLiveData = MutableLiveData<File>()

    val voiceDurationLiveData = MutableLiveData<Int>()

    /**
     * Uses launchUpload rather than launchUI, like the other two upload methods, and sends upload
     * type 1 with the file.
     */
    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val result = MutableLiveData<UploadFileBean>()
        launchUpload {
            // upload type 1: image
            val fileResult = APIRepository.getInstance()
                .uploadFile(1, file)
            result.value = fileResult.data
        }
        return result
    }

    fun uploadVideo(file: File): LiveData<UploadFileBean> {
        val result = MutableLiveData<UploadFileBean>()
        launchUpload {
            // upload type 3: video
            val fileResult = APIRepository.getInstance()
                .uploadFile(3, file)
            result.value = fileResult.data
        }
        return result
    }

    fun uploadVoice(file: File): LiveData<UploadFileBean> {
        val result = MutableLiveData<UploadFileBean>()
        launchUpload {
            // upload type 2: voice
            val fileResult = APIRepository.getInstance()
                .uploadFile(2, file)
            result.value = fileResult.data
        }
        return result
    }

    /**
     * The repository receives userId and userName before phone, an order different from this
     * method's parameters. The nullable voice, video, duration and images values are passed on
     * unchanged, so an optional attachment can be left out.
     */
    fun addNationalCondition(
        phone: String,
        userName: String,
        userId: String,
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
        val result = MutableLiveData<ConditionDetailBean>()
        launchUI {
            val detailResult = APIRepository.getInstance()
                .addNationalCondition(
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
            result.value = detailResult.data
        }
        return result
    }

    /**
     * Looks up one grid node by its id and delivers the response data through the returned
     * LiveData once the call completes.
     */
    fun getGridById(gridId: Int): LiveData<GridNodeItem> {
        val result = MutableLiveData<GridNodeItem>()
        launchUI {
            val gridResult = APIRepository.getInstance()
                .getGridById(gridId)
            result.value = gridResult.data
        }
        return result
    }

    /**
     * LiveData.setValue must be called on the main thread, so this suits calls from the screen,
     * not from a background recorder thread.
     */
    fun updateVoiceFile(voiceFile: File) {
        voiceFileLiveData.value = voiceFile
    }

    fun updateVoiceDuration(voiceDuration: Int) {
        voiceDurationLiveData.value = voiceDuration
    }
}
