/*
 * Fetches the user's appointment check list and submits check decisions through APIRepository.
 * Each method returns a new LiveData at once and sets its value inside a launchUI block, so
 * observers receive the response's data only when that block runs.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class MineCheckViewModel : BaseViewModel(){

    fun getMineCheckList(status: Int, userId: String): LiveData<List<AppointmentBean>> {
        val appointmentBeans = MutableLiveData<List<AppointmentBean>>()
        launchUI {
            appointmentBeans.value =
                APIRepository.getInstance().getMineCheckList(userId, status).data
        }

        return appointmentBeans
    }

    fun checkAppointment(appointmentId: Int, status: Int): LiveData<ResponseDataUnsure> {
        val responseDataUnsure = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            // With no stored user id, an empty string is sent rather than null.
            val userId: String = PartyUserManager.getInstance().userId?:""
            responseDataUnsure.value =
                APIRepository.getInstance().checkAppointment(userId, appointmentId, status).data
        }

        return responseDataUnsure
    }
}
