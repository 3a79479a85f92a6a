/*
 * Loads the grids of one level for the current user and exposes them as LiveData filled when the
 * request completes inside launchUI.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.network.APIRepository

class MapChildOrganizationViewModel : BaseViewModel() {
    /**
     * A new LiveData and request per call; callers get no value until the response is set.
     */
    fun getGridsByLevel(type: Int): LiveData<List<MemberGridBean>> {
        val liveData = MutableLiveData<List<MemberGridBean>>()
        launchUI {
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val result = APIRepository.getInstance().getGridsByType(userId, type)
            liveData.value = result.data
        }
        return liveData
    }
}
