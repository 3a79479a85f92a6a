/*
 * Fetches activity lists, member grids and the grid tree through the API repository. Each method
 * creates its own LiveData, starts the request inside launchUI and returns the LiveData at once.
 * The response's data field is set on it when the call completes.
 */
package com.evrefen.hbdj.main.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.model.GridTreeBean
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.network.APIRepository

class ServiceViewModel: BaseViewModel() {

    fun getActivityList(communityId: Int?, streetId: Int?, status: Int?): LiveData<List<ActivityBean>?> {
        val result = MutableLiveData<List<ActivityBean>?>()
        launchUI {
            val data = APIRepository.getInstance().getActivityList(communityId, streetId, status)
            result.value = data.data
        }
        // This is returned before the request finishes, so observers get no value until the
        // response arrives. Each call makes a new LiveData, so callers must observe this instance.
        return result
    }

    /**
     * The type defaults to 1 when callers leave it out.
     */
    fun getGridsByType(type: Int = 1): LiveData<List<MemberGridBean>?>{
        val result = MutableLiveData<List<MemberGridBean>?>()
        launchUI {
            // If there is no user id, an empty string is sent and the request still goes out.
            val uid = PartyUserManager.getInstance().userId?: ""
            val data = APIRepository.getInstance().getGridsByType(uid, type)
            result.value = data.data
        }
        return result
    }

    fun getGridTree(): LiveData<List<GridTreeBean>?> {
        val result = MutableLiveData<List<GridTreeBean>?>()
        launchUI{
            val uid = PartyUserManager.getInstance().userId?: ""
            val data = APIRepository.getInstance().getGridTree(uid)
            result.value = data.data
        }
        return result
    }



}
