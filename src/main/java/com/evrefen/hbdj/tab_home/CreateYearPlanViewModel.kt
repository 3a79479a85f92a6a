/*
 * Loads and saves an organisation's yearly meeting plans. Each call reads ids from
 * PartyUserManager, passes an APIRepository request to launchUI, and returns a new LiveData that
 * gets the response's data once that request completes, so each call sends its own request.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingPlanBean
import com.evrefen.hbdj.model.ResponseDataUnsure
import com.evrefen.hbdj.network.APIRepository

class CreateYearPlanViewModel : BaseViewModel() {
    fun addYearPlanList(year : Int,planList : String) : LiveData<ResponseDataUnsure>{
        // A null userId is replaced so the add request can still be built.
        val userId = PartyUserManager.getInstance().userId ?: ""
        val orgId = PartyUserManager.getInstance().orgId
        val live = MutableLiveData<ResponseDataUnsure>()
        launchUI {
            val bean = APIRepository.getInstance().addYearPlanList(
                userId, orgId, year, planList)
            // Only the response's data is published, not the rest of the response.
            live.value = bean.data
        }
        return live
    }
    fun getYearPlanList(year: Int) : LiveData<List<MeetingPlanBean>>{
        val orgId = PartyUserManager.getInstance().orgId
        val live = MutableLiveData<List<MeetingPlanBean>>()
        launchUI {
            val bean = APIRepository.getInstance().getYearPlanList(orgId,year)
            live.value = bean.data
        }
        return live
    }
}
