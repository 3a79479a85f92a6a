/*
 * Each getUserInfo call returns a new LiveData that stays empty until the coroutine started by
 * launchUI gets the user from APIRepository and sets its value. Observers therefore get a single
 * update per call.
 */
package com.evrefen.hbdj.tab_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

class UserProfileViewModel : BaseViewModel() {
    fun getUserInfo(userId: String): LiveData<LoginUserResult> {
        val data = MutableLiveData<LoginUserResult>()
        launchUI {
            val userResp = APIRepository.getInstance().getUserInfo(userId)
            data.value = userResp.data
        }
        return data
    }
}
