/*
 * Fetches a phone verification code and submits a registration, each through APIRepository inside
 * launchUI. Each call returns a new LiveData at once and sets its value only when the response
 * data arrives.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.VerifyCodeBean
import com.evrefen.hbdj.network.APIRepository

class RegisterViewModel:BaseViewModel(){

    /**
     * Callers must observe the returned LiveData, which has no value until the request finishes;
     * every call makes its own request and its own LiveData.
     */
    fun getVerifyCode(phone: String) : LiveData<VerifyCodeBean> {
        var data :MutableLiveData<VerifyCodeBean> = MutableLiveData()
        launchUI {
            var response = APIRepository.getInstance().getVerifyCode(phone)
            data.value = response.data
        }
        return data
    }

    fun goRegister(phone:String, verifyCode:String, password:String) : LiveData<LoginUserResult> {
        var data :MutableLiveData<LoginUserResult> = MutableLiveData()
        launchUI {
            var response = APIRepository.getInstance().userRegister(phone, verifyCode, password)
            data.value = response.data
        }
        return data
    }
}
