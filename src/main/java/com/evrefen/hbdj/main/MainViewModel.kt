/*
 * Exposes three network requests to the UI as LiveData, each run through the shared APIRepository
 * instance inside BaseViewModel's launchUI. Every method builds a fresh MutableLiveData, starts
 * the request and returns at once, so observers get at most one value later and never see results
 * from other calls.
 */
package com.evrefen.hbdj.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.AppUpgradeBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

class MainViewModel : BaseViewModel() {
    fun checkUpgrade(userId: String, versionName: String, deviceModel: String, systemVersion: String, deviceId: String): LiveData<AppUpgradeBean> {
        val liveData = MutableLiveData<AppUpgradeBean>()
        launchUI {
            val result = APIRepository.getInstance().checkUpgrade(userId, versionName, deviceModel, systemVersion, deviceId)
            // Assigning value uses setValue, which LiveData allows only on the main thread; a null
            // data field is emitted as null.
            liveData.value = result.data
        }
        return liveData
    }
    fun goLogin(phone: String, passwd: String, type: String): LiveData<LoginUserResult> {
        val liveData = MutableLiveData<LoginUserResult>()
        launchUI {
            val result = APIRepository.getInstance().userLogin(phone, passwd, type)
            liveData.value = result.data
        }
        return liveData
    }

    fun getMineInfo(userId: String, type: String): LiveData<LoginUserResult> {
        val liveData = MutableLiveData<LoginUserResult>()
        launchUI {
            val result = APIRepository.getInstance().getMineInfo(userId, type)
            liveData.value = result.data
        }
        return liveData
    }

}
