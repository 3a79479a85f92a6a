/*
 * Runs the transfer submission and the file upload through APIRepository for TransferTaskActivity.
 * Each method creates a fresh MutableLiveData and runs the repository call inside launchUI. It
 * returns the LiveData at once, and response.data is assigned when the call finishes, so callers
 * observe the result rather than waiting for it. A new LiveData is made per call, so observers of
 * an earlier call never see a later result.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository

import java.io.File

class TransferTaskViewModel : BaseViewModel() {

    fun transferTask(
        ncId: String,
        userId: String,
        targetUserId: String,
        targetGridId: Int,
        content: String,
        images: String?
    ): LiveData<ResponseDataUnsure> {
        val data = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().transferTask(
                ncId,
                userId,
                targetUserId,
                targetGridId,
                content,
                images
            )
            data.value = response.data
        }
        return data
    }
    fun uploadImage(file: File): LiveData<UploadFileBean> {
        val data = MutableLiveData<UploadFileBean>()
        launchUI {
            val response = APIRepository.getInstance().uploadFile(1, file)
            data.value = response.data
        }
        return data
    }
}
