/*
 * Wraps the two avatar network calls. Each returns a fresh LiveData at once and fills it inside
 * launchUI with response.data from APIRepository, so callers observe the result instead of waiting
 * for it.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.UploadFileBean
import com.evrefen.hbdj.network.APIRepository
import java.io.File

class MineAvatarViewModel : BaseViewModel() {
    /**
     * A new LiveData per call means an observer only sees this one upload's result.
     */
    fun uploadImage(file: File) : LiveData<UploadFileBean> {
        val data = MutableLiveData<UploadFileBean>()
        launchUI {
            val response = APIRepository.getInstance().uploadFile(1, file)
            data.value = response.data
        }
        return data
    }

    fun updateMineAvatar(userId: String, avatar: String) : LiveData<ResponseDataUnsure> {
        val data = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().updateAvatar(userId, avatar)
            data.value = response.data
        }
        return data
    }
}
