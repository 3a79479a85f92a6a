/*
 * Loads the organization tree as a list of root OrgNodeItem values, returning a LiveData that the
 * repository response fills in later.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.OrgNodeItem
import com.evrefen.hbdj.network.APIRepository

class ChooseOrgViewModel : BaseViewModel(){
    /**
     * action defaults to an empty string; ChooseOrgActivity passes "chooseOrg" with type 1.
     */
    fun getStructOrgList(userId : String, type:Int, action:String = ""): LiveData<List<OrgNodeItem>> {
        val mData = MutableLiveData<List<OrgNodeItem>>()
        launchUI {
            val mResult = APIRepository.getInstance().getStructOrgList(userId, type,action)
            mData.value = mResult.data
        }
        return mData
    }

}
