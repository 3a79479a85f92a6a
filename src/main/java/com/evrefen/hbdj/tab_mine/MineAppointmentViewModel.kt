/*
 * Fetches and updates the user's appointments through APIRepository. Each method returns a new
 * LiveData at once and fills it later from a coroutine started by launchUI, so callers must
 * observe the result instead of reading it.
 */
package com.evrefen.hbdj.tab_mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

/**
 * 审核的ViewModel
 */
class MineAppointmentViewModel : BaseViewModel() {

    fun getMineAppointmentList(status: Int, userId: String): LiveData<MutableList<AppointmentBean>> {

        val resultLiveData = MutableLiveData<MutableList<AppointmentBean>>().also {

            launchUI {
                val result = APIRepository.getInstance().getMineAppointmentList(userId, status)
                // A reply without data still yields an empty list, which the fragment shows as its
                // empty state.
                it.value = result.data?.toMutableList() ?: mutableListOf()
            }
        }

        return resultLiveData
    }

    fun checkAppointment(appointmentId: Int, status: Int): LiveData<ResponseDataUnsure> {

        val resultLiveData = MutableLiveData<ResponseDataUnsure>().also {

            launchUI {
                val result = APIRepository.getInstance().checkAppointment(
                    PartyUserManager.getInstance().userId ?: "",
                    appointmentId,
                    status
                )
                // A null data field is posted as null, and observers still receive it as a reply.
                it.value = result.data
            }
        }

        return resultLiveData
    }



}
