/*
 * Asks the server for the welfare goods list of the current user and hands it back as LiveData.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.network.APIRepository

class VolunteerWelfareViewModel : BaseViewModel() {

    fun getGoodsList(): LiveData<List<WelfareBean>> {
        val data = MutableLiveData<List<WelfareBean>>()
        launchUI {
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val response = APIRepository.getInstance().getGoodsList(userId)
            data.value = response.data
        }

        // This returns before the request finishes, so observers only get a value when the
        // launchUI block assigns response.data.
        return data
    }
}
