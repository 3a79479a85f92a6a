/*
 * Wraps two repository calls so the activity can observe their results. Each call builds a fresh
 * MutableLiveData, fills it from a coroutine started with launchUI, and returns it at once, so the
 * value arrives later.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class HandleTaskViewModel : BaseViewModel() {

    fun processTask(
        ncId: String,
        userId: String,
        content: String,
        images: String?
    ): LiveData<ResponseDataUnsure> {
        val result = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val data = APIRepository.getInstance().processTask(
                ncId,
                userId,
                content,
                images
            )
            // Only the response's data field is published; if the repository call throws, this
            // line is never reached and observers get nothing.
            result.value = data.data
        }
        return result
    }

    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val result = MutableLiveData<UploadFileBean>()
        launchUI {
            val data = APIRepository.getInstance().uploadFile(
                1,
                file
            )
            // The activity inserts the filePath of this value into its image list.
            result.value = data.data
        }
        return result
    }

}
