/*
 * Fetches an organization's leaders by org id through the shared APIRepository inside launchUI. It
 * returns a new LiveData at once, which receives the response's data when the request completes.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.network.APIRepository

class MeetingLeaderViewModel : BaseViewModel() {

    /**
     * 获取组织领导
     */
    fun getOrgLeaders(orgId: Int): LiveData<List<MeetingLeaderBean>> {
        val liveData: MutableLiveData<List<MeetingLeaderBean>> = MutableLiveData()
        launchUI {
            val response = APIRepository.getInstance().getOrgLeaders(orgId)
            liveData.value = response.data
        }
        return liveData
    }
}
