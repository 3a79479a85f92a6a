/*
 * Fetches a single volunteer log by id from APIRepository and returns a new LiveData, whose value
 * is set to response.data inside the launchUI block.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.network.APIRepository

class VolunteerLogDetailViewModel : BaseViewModel() {

  fun getVolunteerLogDetail(logId: String): LiveData<VolunteerLogBean> {
    val logLiveData = MutableLiveData<VolunteerLogBean>()
    launchUI {
      val response = APIRepository.getInstance().getVolunteerLogDetail(logId)
      logLiveData.value = response.data
    }
    return logLiveData
  }
}
