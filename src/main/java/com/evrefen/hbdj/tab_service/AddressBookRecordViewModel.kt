/*
 * Fetches the appointment list for a place and date through APIRepository inside launchUI and
 * hands it back as LiveData that is filled when the response arrives.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.network.APIRepository

class AddressBookRecordViewModel : BaseViewModel(){

    fun getAppointmentList(placeId: Int, date: String):LiveData<List<AppointmentBean>>{
        val result = MutableLiveData<List<AppointmentBean>>()
        launchUI{
            val response = APIRepository.getInstance().getAppointmentList(placeId,date)
            result.value = response.data
        }
        // The LiveData is returned at once, so observers see no value until the request finishes.
        return result
    }



}
