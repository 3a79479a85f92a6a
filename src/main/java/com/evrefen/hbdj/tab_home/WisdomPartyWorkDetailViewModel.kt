/*
 * Fetches a single party work article by id and exposes it as a LiveData that each call creates
 * and then sets from the repository result inside launchUI.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.PartyWorkBean
import com.evrefen.hbdj.network.APIRepository

class WisdomPartyWorkDetailViewModel: BaseViewModel() {

    /**
     * 获取智慧党建分类下的文章详情
     * @param partyworkId id
     */
    fun getPartyWorkDetail(partyworkId: String): LiveData<PartyWorkBean> {
        // Because a new LiveData is made per call, repeated calls each load the article again and
        // keep no shared state.
        val data = MutableLiveData<PartyWorkBean>()
        launchUI {
            val result = APIRepository.getInstance().getPartyWorkDetail(partyworkId)
            data.value = result.data
        }
        return data
    }

}
