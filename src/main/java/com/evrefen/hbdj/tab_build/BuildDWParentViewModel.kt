/*
 * Fetches the child grids of a grid id from the repository and returns them through a LiveData
 * that is created per call and filled once the request in launchUI completes.
 */
package com.evrefen.hbdj.tab_build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.network.APIRepository

class BuildDWParentViewModel : BaseViewModel() {

    fun getAllStreetList(gridId: Int = 1): LiveData<List<GridChildBean>>
    {
        val liveData = MutableLiveData<List<GridChildBean>>()

        launchUI {
            val streetListBean = APIRepository.getInstance().getGridChildren(gridId)

            // The value is set directly rather than posted, so this block has to run on the main
            // thread.
            liveData.value = streetListBean.data
        }
        return liveData
    }
}
