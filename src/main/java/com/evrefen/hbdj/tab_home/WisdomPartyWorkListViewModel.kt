/*
 * Fetches the articles of one party work category and exposes them as a LiveData that each call
 * creates and then sets from the repository result inside launchUI.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.PartyWorkBean
import com.evrefen.hbdj.network.APIRepository

class WisdomPartyWorkListViewModel : BaseViewModel() {

    /**
     * 获取智慧党建分类下的文章列表
     * @param categoryId 分类id
     */
    fun getPartyWorkList(categoryId: Int): LiveData<List<PartyWorkBean>> {
        val data = MutableLiveData<List<PartyWorkBean>>()
        launchUI {
            // The category id is passed to the repository as an Int, unlike the detail lookup,
            // which takes a String.
            val result = APIRepository.getInstance().getPartyWorkList(categoryId)
            data.value = result.data
        }
        return data
    }

}
