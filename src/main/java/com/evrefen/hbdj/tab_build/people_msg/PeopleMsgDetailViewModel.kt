/*
 * Fetches or deletes a single ConditionDetailBean record for the current user by ncId. Each call
 * creates its own LiveData, which receives the response's data once the request launched through
 * launchUI finishes.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class PeopleMsgDetailViewModel : BaseViewModel() {
    fun getNationalConditionDetail(
        ncId: String
    ): LiveData<ConditionDetailBean> {
        // A missing user id is sent as an empty string instead of stopping the request.
        val userId = PartyUserManager.getInstance().userId ?: ""
        val data = MutableLiveData<ConditionDetailBean>()
        launchUI {
            val bean = APIRepository.getInstance()
                .getNationalConditionDetail(userId,ncId)
            data.value = bean.data
        }
        // This is returned before the request finishes, so observers get nothing until the value
        // is set.
        return data
    }

    fun deleteNationalCondition(
        ncId: String
    ): LiveData<ResponseDataUnsure> {
        val userId = PartyUserManager.getInstance().userId ?: ""
        val data = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val bean = APIRepository.getInstance()
                .deleteNationalCondition(userId,ncId)

            data.value = bean.data
        }
        return data
    }
}
