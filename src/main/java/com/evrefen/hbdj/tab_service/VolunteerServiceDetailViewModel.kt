/*
 * Wraps the two volunteer service requests as LiveData for the detail screen. Each method creates
 * a new MutableLiveData, starts the request inside launchUI and returns the LiveData at once; the
 * caller sees the response's data when it is set. The user id comes from PartyUserManager, and an
 * empty string is sent when it is null.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.network.APIRepository

class VolunteerServiceDetailViewModel : BaseViewModel() {

    fun getVolunteerServiceDetail(listId: Long): LiveData<ServiceListItemBean> {
        val serviceList = MutableLiveData<ServiceListItemBean>()
        launchUI {
            val userId = PartyUserManager.getInstance().userId ?: ""
            val response = APIRepository.getInstance().getVolunteerServiceDetail(userId, listId)
            // Only the data field of the response is passed on to observers.
            serviceList.value = response.data
        }
        return serviceList
    }

    fun enrollVolunteerService(listId: Long): LiveData<ResponseDataUnsure> {
        val response = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val userId = PartyUserManager.getInstance().userId ?: ""
            val responseData = APIRepository.getInstance().enrollVolunteerService(userId, listId)
            response.value = responseData.data
        }
        return response
    }

}
