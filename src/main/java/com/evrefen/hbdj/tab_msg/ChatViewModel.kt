/*
 * Holds chat data for ChatActivity: image uploads report their result through a new LiveData on
 * each call, and voice clips go into one shared LiveData.
 */
package com.evrefen.hbdj.tab_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.AudioBean
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class ChatViewModel : BaseViewModel() {
    val voiceBeanLiveData = MutableLiveData<AudioBean>()

    fun uploadImage(file: File): LiveData<UploadFileBean> {
        // Each call gets its own LiveData, so an observer sees only its own upload. It stays empty
        // until the coroutine sets result.data.
        val mLiveData = MutableLiveData<UploadFileBean>()
        launchUI {
            val result = APIRepository.getInstance().uploadFile(1, file)
            mLiveData.value = result.data
        }
        return mLiveData
    }

    fun updateVoiceFile(audio: AudioBean) {
        // LiveData.setValue must be called on the main thread.
        voiceBeanLiveData.value = audio
    }
}
