/*
 * Loads grid and org lists for the grid screens from APIRepository. Each method makes a new
 * MutableLiveData, starts the request in a launchUI block and returns the LiveData at once, so
 * observers get nothing until the response sets its value once. Each call returns a separate
 * LiveData and makes its own request.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

class GridPartyViewModel : BaseViewModel() {

    fun getOrgsByParentGridId(gridId: Int): LiveData<List<MemberOrgBean>> {
        val data = MutableLiveData<List<MemberOrgBean>>()
        launchUI {
            // With no user id, an empty string is sent in its place.
            val users = PartyUserManager.getInstance().getUserId() ?: ""
            val bean = APIRepository.getInstance().getOrgsByParentGridId(users, gridId)
            data.value = bean.data
        }
        return data
    }

    fun getGridChildren(gridId: Int): LiveData<List<GridChildBean>> {
        val data = MutableLiveData<List<GridChildBean>>()
        launchUI {
            val bean = APIRepository.getInstance().getGridChildren(gridId)
            data.value = bean.data
        }
        return data
    }

    /**
     * type defaults to 1 and is passed to getGridsByType.
     */
    fun getGridsByLevel(type: Int = 1): LiveData<List<MemberGridBean>> {
        val data = MutableLiveData<List<MemberGridBean>>()
        launchUI {
            val users = PartyUserManager.getInstance().getUserId() ?: ""
            val bean = APIRepository.getInstance().getGridsByType(users,type)
            data.value = bean.data
        }

        return data
    }
}
