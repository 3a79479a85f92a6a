/*
 * Loads a user record for a given id and type through the APIRepository singleton, returning a new
 * LiveData per call that receives the response's data once the launchUI block assigns it.
 */
package com.evrefen.hbdj.main.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

class MineViewModel : BaseViewModel() {
    /**
     * 获取用户信息
     */
    fun getMineInfo(userId: String, type: String): LiveData<LoginUserResult> {
        val data = MutableLiveData<LoginUserResult>()
        launchUI {
            val response = APIRepository.getInstance().getMineInfo(userId, type)
            data.value = response.data
        }
        return data
    }

}
