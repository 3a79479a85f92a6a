/*
 * Exposes two one-shot server calls, a verification-code request and a password change, each
 * returning a fresh LiveData to the caller. The LiveData is returned empty and is filled later,
 * inside launchUI, with the response's data field.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.VerifyCodeBean
import com.evrefen.hbdj.network.APIRepository

class ModifyPassViewModel : BaseViewModel() {

    fun getVerifyCode(phone: String): LiveData<VerifyCodeBean> {
        val result = MutableLiveData<VerifyCodeBean>()
        launchUI {
            val response = APIRepository.getInstance().getVerifyCode(phone)
            // The value is assigned with setValue, so launchUI's block must run on the main
            // thread; the caller's observer fires once this line runs, even when data is null.
            result.value = response.data
        }
        return result
    }

    fun modifyPass(phone: String, verifyCode: String, password: String): LiveData<ResponseDataUnsure> {
        val result = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().modifyPassword(phone, verifyCode, password)
            result.value = response.data
        }
        return result
    }

}
