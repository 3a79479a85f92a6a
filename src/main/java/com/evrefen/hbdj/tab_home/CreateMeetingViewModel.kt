/*
 * Sends the details of a new meeting through the API repository and hands the result back as
 * LiveData. addMeeting returns at once, and the request runs inside launchUI. The caller must
 * observe the returned object to learn the outcome.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.network.APIRepository

class CreateMeetingViewModel : BaseViewModel() {
    /**
     * Each call makes its own LiveData, so observers of an earlier call never see later results.
     * The nullable parameters are passed on unchanged.
     */
    fun addMeeting(
        userId: String,
        orgId: Int,
        gridId: Int,
        type: Int,
        startTime: String,
        endTime: String,
        title: String,
        topic: String,
        conferee: String,
        planId: String?,
        moderator: String,
        address: String,
        ifSignIn: Int,
        signInBeginTime: String?,
        signInDistance: Int?,
        signInLocation: String?,
        longitude: Double?,
        latitude: Double?,
        ifHandSignIn: Int
    ): LiveData<MeetingDetailBean?> {

        // Until the request finishes, this holds no value, so observers are not yet notified.
        val data = MutableLiveData<MeetingDetailBean?>()

        launchUI {
            val response =
                APIRepository.getInstance().addMeeting(
                    userId, orgId,gridId, type, startTime, endTime, title, topic, conferee, planId,
                    moderator, address, ifSignIn, signInBeginTime, signInDistance, signInLocation, longitude,latitude, ifHandSignIn
                )
            // Assigning value calls setValue, which Android allows only on the main thread.
            // Observers get null when the response carries no data.
            data.value = response.data
        }

        return data
    }

}
