/*
 * Loads lists of ConditionDetailBean for the current user, filtered by a status, from two
 * repository endpoints. Each call returns a new LiveData that is filled with the response data
 * when the request started by launchUI completes.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.network.APIRepository

class PeopleMsgListViewModel : BaseViewModel() {

    /**
     * This is read once when the view model is created, so a later change of user is not
     * reflected, and a null id becomes an empty string.
     */
    val userId = PartyUserManager.getInstance().userId ?: ""

    fun getMyNationalConditionList(status: Int): LiveData<List<ConditionDetailBean>> {
        val data = MutableLiveData<List<ConditionDetailBean>>()
        launchUI {
            val bean = APIRepository.getInstance().getMyNationalConditionList(userId, status)
            data.value = bean.data
        }
        return data
    }

    fun getMyselfNationalList(status: Int): LiveData<List<ConditionDetailBean>> {
        val data = MutableLiveData<List<ConditionDetailBean>>()
        launchUI {
            val bean = APIRepository.getInstance().getMyselfNationalList(userId, status)
            data.value = bean.data
        }
        return data
    }
}
