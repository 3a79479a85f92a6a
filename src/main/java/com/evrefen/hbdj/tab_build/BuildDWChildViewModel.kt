/*
 * Loads the units of one grid for BuildDWChildActivity, using the current user id and the party
 * build type.
 */
package com.evrefen.hbdj.tab_build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.main.tab.BuildFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

class BuildDWChildViewModel : BaseViewModel() {

    /**
     * 大党委下某个镇街网格的单位。Every call sends a new request and returns a new LiveData.
     */
    fun getDWOrgsByLevel(streetId: String): LiveData<List<MemberOrgBean>> {
        val liveData = MutableLiveData<List<MemberOrgBean>>()
        launchUI {
            // With no logged-in user id an empty string is sent.
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val response = APIRepository.getInstance()
                .getDWOrgsByLevel(userId, BuildFragment.BUILD_TYPE_PARTY, streetId)
            // setValue, not postValue, so this block has to run on the main thread; null data
            // reaches observers as null, which the activity shows as empty.
            liveData.value = response.data
        }
        return liveData
    }
}
