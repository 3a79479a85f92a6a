/*
 * Requests the community list from APIRepository inside launchUI and exposes it through a LiveData
 * that is set when the response data arrives.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.network.APIRepository

/**
 * Description： 选择网格
 */
class SelectGridViewModel:BaseViewModel(){

    /**
     * Returns at once, and observers receive the list later.
     */
    fun getGridList(userId:String): LiveData<List<GridNodeItem>> {
        var data : MutableLiveData<List<GridNodeItem>> = MutableLiveData()
        launchUI {
            var response = APIRepository.getInstance().getCommunityList()
            data.value = response.data
        }
        return data
    }
}
