/*
 * Each method makes its own LiveData and starts a request in launchUI with the current user id and
 * the given level or type. When the response returns, its data is set on that LiveData. The
 * LiveData is returned before the request finishes, so callers must observe it. Every call sends a
 * new request and returns a new LiveData that no other call shares.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

class MapChildViewModel :BaseViewModel(){
    /**
     * 首页 - 党建地图 - 根据地图标签查询对应等级的党组织
     *
     * @param level 党组织等级
     */
    fun getOrgsByLevel(level: String): LiveData<List<MemberOrgBean>> {
        val liveData: MutableLiveData<List<MemberOrgBean>> = MutableLiveData()
        launchUI {
            // A missing user id becomes an empty string, so the request is still sent rather than
            // skipped.
            val userId = PartyUserManager.getInstance().userId ?: ""
            val response = APIRepository.getInstance().getOrgsByLevel(userId, level)
            liveData.value = response.data
        }
        return liveData
    }

    /**
     * 首页 - 党建地图 - 根据地图标签查询对应的网格
     *
     * @param type 网格类型
     */
    fun getGridsByLevel(type: Int): LiveData<List<MemberGridBean>> {
        val liveData: MutableLiveData<List<MemberGridBean>> = MutableLiveData()
        launchUI {
            val userId = PartyUserManager.getInstance().userId ?: ""
            val response = APIRepository.getInstance().getGridsByType(userId, type)
            liveData.value = response.data
        }
        return liveData
    }
}
