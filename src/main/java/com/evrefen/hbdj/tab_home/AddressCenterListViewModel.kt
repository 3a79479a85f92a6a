/*
 * Fetches the child organisation nodes for a given level and org type on behalf of the current
 * user, and hands them back as a new LiveData on each call.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.network.APIRepository

/**
 * @Description:   通讯录列表界面
 */
class AddressCenterListViewModel : BaseViewModel() {

    /**
     * 获取组织下的子节点列表
     */
    fun getOrgsByLevel(level: String, orgType: Int): LiveData<List<MemberOrgBean>> {
        val addressLive = MutableLiveData<List<MemberOrgBean>>()
        launchUI {
            // A missing user id is sent as an empty string rather than stopping the request.
            val userId = PartyUserManager.getInstance().userId ?: ""
            val response = APIRepository.getInstance().getOrgsByLevel(
                userId,
                level,
                orgType
            )
            addressLive.value = response.data
        }
        // This is returned before the request completes, so observers receive nothing until data
        // is assigned.
        return addressLive
    }
}
