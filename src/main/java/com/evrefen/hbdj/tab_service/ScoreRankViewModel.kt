/*
 * Loads the points ranking for the current user: getScoreRankList returns an empty LiveData
 * immediately, and launchUI fills it with the response's data, sending an empty string when no
 * user id is stored.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ScoreRankBean
import com.evrefen.hbdj.network.APIRepository

class ScoreRankViewModel : BaseViewModel() {

    fun getScoreRankList(): LiveData<ScoreRankBean> {
        val liveData = MutableLiveData<ScoreRankBean>()
        launchUI {
            val userId = PartyUserManager.getInstance().userId ?: ""
            val res = APIRepository.getInstance().getScoreRankList(userId)
            liveData.value = res.data
        }
        return liveData
    }
}
