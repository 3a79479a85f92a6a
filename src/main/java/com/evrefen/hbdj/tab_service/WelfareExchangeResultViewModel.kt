/*
 * Wraps two APIRepository calls, each exposed as a LiveData that the activity observes. Every call
 * creates its own MutableLiveData, starts the request through launchUI and returns at once. The
 * value is set from response.data only when the request completes, so callers must observe the
 * returned instance.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.WelfareExchangeBean
import com.evrefen.hbdj.network.APIRepository

class WelfareExchangeResultViewModel :BaseViewModel() {

    fun getExchangeResult(exchangeId: Int): LiveData<WelfareExchangeBean> {
        val liveData = MutableLiveData<WelfareExchangeBean>()
        launchUI {
            val response = APIRepository.getInstance().getExchangeResult(exchangeId)
            liveData.value = response.data
        }
        return liveData
    }

    fun exchangeVerification(exchangeId: Int): LiveData<WelfareExchangeBean> {
        val liveData = MutableLiveData<WelfareExchangeBean>()
        launchUI {
            val response = APIRepository.getInstance().exchangeVerification(exchangeId)
            liveData.value = response.data
        }
        return liveData
    }
}
