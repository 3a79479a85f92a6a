/*
 * Loads one welfare item and submits its exchange for the current user. Each method returns a new
 * LiveData at once and fills it from launchUI when the APIRepository call completes.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.model.WelfareExchangeBean
import com.evrefen.hbdj.network.APIRepository

class WelfareDetailViewModel : BaseViewModel() {

    fun getGoodsInfo(goodsId: String): LiveData<WelfareBean> {
        val data = MutableLiveData<WelfareBean>()
        launchUI {
            // A missing user id is sent as an empty string, so the request still goes out.
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val response = APIRepository.getInstance().getGoodsInfo(userId, goodsId)
            data.value = response.data
        }

        return data
    }

    fun exchangeGoods(goodsId: String): LiveData<WelfareExchangeBean> {
        val data = MutableLiveData<WelfareExchangeBean>()
        launchUI {
            val userId = PartyUserManager.getInstance().getUserId() ?: ""
            val response = APIRepository.getInstance().exchangeGoods(userId, goodsId)
            // The activity's success toast appears only when this assignment emits.
            data.value = response.data
        }

        return data
    }
}
