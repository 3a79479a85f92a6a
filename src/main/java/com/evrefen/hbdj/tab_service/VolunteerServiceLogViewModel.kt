/*
 * Loads the logged-in user's volunteer service records and returns them as LiveData. Each call
 * creates its own MutableLiveData and starts the request through launchUI. Observers see a value
 * only after the response is assigned.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.network.APIRepository

class VolunteerServiceLogViewModel : BaseViewModel() {
    fun getVolunteerServiceLogList(): LiveData<List<VolunteerLogBean>> {
        val data = MutableLiveData<List<VolunteerLogBean>>()
        launchUI {
            // A null userId falls back to an empty string so the request is still sent.
            val userId: String = PartyUserManager.getInstance().userId ?: ""
            val list = APIRepository.getInstance().getVolunteerRecordsListByUser(userId)
            data.value = list.data
        }
        return data
    }

}
