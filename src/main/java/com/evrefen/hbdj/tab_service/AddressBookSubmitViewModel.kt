/*
 * Sends a new appointment for the current user: submitAppointment returns a LiveData at once and
 * fills it with the response data when the request launched in launchUI finishes.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class AddressBookSubmitViewModel : BaseViewModel() {
    fun submitAppointment(
        orgId: Int, placeId: Int, name: String,
        beginDate: String, beginTime: String, endTime: String,
        unit: String, contact: String, phone: String, comment: String, num: String
    ): LiveData<ResponseDataUnsure?> {
        val userId = PartyUserManager.getInstance().userId ?: ""

        val result = MutableLiveData<ResponseDataUnsure?>()

        launchUI{
            // Start and end go out as full timestamps built on the same day, so beginTime "09:30"
            // becomes "<beginDate> 09:30:00"; beginDate is also sent on its own.
            val apiResult = APIRepository.getInstance().addAppointment(userId,orgId,placeId,name,beginDate,
                "$beginDate $beginTime:00","$beginDate $endTime:00",unit,contact,phone,comment,num)
            result.value = apiResult.data
        }
        return result
    }
}
