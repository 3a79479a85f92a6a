/*
 * Fetches a user's info through the shared repository inside launchUI and returns a LiveData that
 * is filled once the call completes.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

class AuthViewModel : BaseViewModel () {

    fun getMineInfo(userId: String, type: String): LiveData<LoginUserResult> {
        val liveData = MutableLiveData<LoginUserResult>()
        launchUI {
            val response = APIRepository.getInstance().getMineInfo(userId, type)
            // Only the response's data is posted, and observers see no value until this assignment
            // runs.
            liveData.value = response.data
        }
        return liveData
    }

}
