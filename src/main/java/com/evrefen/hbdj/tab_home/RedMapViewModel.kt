/*
 * Holds the map's current label set and title as LiveData, and each switch method publishes a new
 * value and returns that same shared field.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amap.api.maps.model.LatLng
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MapLabelBean

class RedMapViewModel : BaseViewModel() {
    val labelLiveData: MutableLiveData<MapLabelBean> = MutableLiveData()
    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    fun onSwitchMapLabels(
        title: String,
        labelResId: Int,
        dataList: List<LatLng>
    ): LiveData<MapLabelBean> {
        // Setting value must happen on the main thread, and the returned object is this field
        // itself.
        labelLiveData.value = MapLabelBean(title, labelResId, dataList)
        return labelLiveData
    }

    fun onSwitchMapLabelsByTitle(title: String): LiveData<String> {
        titleLiveData.value = title
        return titleLiveData
    }
}
