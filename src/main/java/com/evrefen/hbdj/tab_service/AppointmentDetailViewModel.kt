/*
 * Cancels an appointment for the current user: cancelAppointment returns a LiveData at once, and
 * the request started inside launchUI later sets that LiveData to the response's data.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

/**
 * 预约详情ViewModel
 */
class AppointmentDetailViewModel : BaseViewModel() {
    fun cancelAppointment(appointmentId: Int): LiveData<ResponseDataUnsure> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val liveData = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val response = APIRepository.getInstance().cancelAppointment(userId, appointmentId)
            // Setting value directly means this block must run on the main thread; if the request
            // throws first, the LiveData never receives a value.
            liveData.value = response.data
        }
        return liveData
    }
}
