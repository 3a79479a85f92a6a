/*
 * Fetches the user's profile, exchange history and activity point history from the API repository.
 * Each call returns a fresh LiveData at once, and a coroutine started through launchUI fills it in
 * once the response arrives.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ExchangeDetailBean
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.model.ScoreDetailBean
import com.evrefen.hbdj.network.APIRepository

class MineScoreViewModel : BaseViewModel() {


    /**
     * Callers must observe the returned LiveData, because its value is set only after the request
     * completes.
     */
    fun getMineInfo(userId: String, type: String): LiveData<LoginUserResult> {
        val liveData = MutableLiveData<LoginUserResult>()
        launchUI{
            val apiResponse = APIRepository.getInstance().getMineInfo(userId, type)
            liveData.value = apiResponse.data
        }
        return liveData
    }

    /**
     * This is a getter, not a stored field, so every read builds a new LiveData and sends a new
     * request; nothing is cached between reads.
     */
    val exchangeHistory: LiveData<List<ExchangeDetailBean>>
        get() {
            // When no user is logged in, an empty string is sent as the user id.
            val userId = PartyUserManager.getInstance().userId?:""
            val liveData = MutableLiveData<List<ExchangeDetailBean>>()
            launchUI{
                val exchangeDetailResponse = APIRepository.getInstance().getExchangeHistory(userId)
                liveData.value = exchangeDetailResponse.data
            }
            return liveData
        }

    val activityPointHistory: LiveData<List<ScoreDetailBean>>
        get() {
            val userId = PartyUserManager.getInstance().userId?:""
            val liveData = MutableLiveData<List<ScoreDetailBean>>()
            launchUI{
                val scoreDetailResponse = APIRepository.getInstance().getActivityPointHistory(userId)
                liveData.value = scoreDetailResponse.data
            }
            return liveData
        }
}
