/*
 * Wraps three APIRepository calls for the volunteer circle feed: listing circles, liking a post
 * and deleting a post. Each method creates its own MutableLiveData, sets its value to
 * response.data inside launchUI and returns it. Callers must observe the returned LiveData to get
 * the result, and separate calls do not share results.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.CircleBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class VolunteerCircleViewModel : BaseViewModel() {

  fun getVolunteerCircles(): LiveData<List<CircleBean>> {
    val circlesLiveData = MutableLiveData<List<CircleBean>>()
    launchUI {
      // With no logged-in user id the request still goes out, with an empty string as the user id.
      val userId = PartyUserManager.getInstance().getUserId() ?: ""
      val response = APIRepository.getInstance().getVolunteerCircles(userId)
      circlesLiveData.value = response.data
    }
    return circlesLiveData
  }

  fun likeVolunteerCirclePost(circleId: Int): LiveData<ResponseDataUnsure> {
    val responseLiveData = MutableLiveData<ResponseDataUnsure>()
    launchUI {
      val userId = PartyUserManager.getInstance().getUserId() ?: ""
      val response = APIRepository.getInstance().likeVolunteerCirclePost(userId, circleId)
      responseLiveData.value = response.data
    }
    return responseLiveData
  }

  fun deleteVolunteerCirclePost(circleId: Int): LiveData<ResponseDataUnsure> {
    val responseLiveData = MutableLiveData<ResponseDataUnsure>()
    launchUI {
      val userId = PartyUserManager.getInstance().getUserId() ?: ""
      val response = APIRepository.getInstance().deleteVolunteerCirclePost(userId, circleId)
      responseLiveData.value = response.data
    }
    return responseLiveData
  }
}
