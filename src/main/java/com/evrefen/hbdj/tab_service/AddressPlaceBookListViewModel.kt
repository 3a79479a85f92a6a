/*
 * Loads the bookable places of one organisation and hands them over as LiveData.
 */
package com.evrefen.hbdj.tab_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.AddressPlaceBean
import com.evrefen.hbdj.network.APIRepository

/**
 * 获取场所列表
 */
class AddressPlaceBookListViewModel : BaseViewModel() {

    fun getServiceCenterPlaceList(orgId: Int) : LiveData<List<AddressPlaceBean>>{
        val result = MutableLiveData<List<AddressPlaceBean>>()

        launchUI {
            val apiResult = APIRepository.getInstance().getServiceCenterPlaces(orgId)
            val list = apiResult.data
            // The LiveData has no value until the request launched above returns, and then takes
            // the response data as the list.
            result.value = list
        }

        return result
    }

}
