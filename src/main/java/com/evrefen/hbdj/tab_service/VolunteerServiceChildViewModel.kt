/*
 * Loads the volunteer-service list for one tab. The view model returns an empty LiveData at once
 * and sets it to the response data when the launched request finishes.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.network.APIRepository

class VolunteerServiceChildViewModel : BaseViewModel() {

    fun getVolunteerListByType(status: Int?): LiveData<List<ServiceListItemBean>> {
        val taskLiveData: MutableLiveData<List<ServiceListItemBean>> = MutableLiveData()

        launchUI {
            val orgId = PartyUserManager.getInstance().orgId
            val result =
                APIRepository.getInstance().getVolunteerListByType(orgId,2,status)
            taskLiveData.value = result.data
        }
        return taskLiveData
    }
}
