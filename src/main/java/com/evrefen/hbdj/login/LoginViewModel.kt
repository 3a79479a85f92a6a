/*
 * Sends the login request through APIRepository inside launchUI. Each goLogin call returns its own
 * LiveData, which receives that response's data.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

/**
 * 登录视图模型
 */
class LoginViewModel : BaseViewModel() {


    /**
     * 用户登录
     */
    fun goLogin(phone: String, passwd: String, type: String): LiveData<LoginUserResult> {
        val loginUserResultLiveData = MutableLiveData<LoginUserResult>()
        launchUI {
            val response = APIRepository.getInstance().userLogin(phone, passwd, type)
            // setValue must run on the main thread, so this line depends on launchUI running its
            // block there.
            loginUserResultLiveData.value = response.data
        }
        return loginUserResultLiveData
    }
}
