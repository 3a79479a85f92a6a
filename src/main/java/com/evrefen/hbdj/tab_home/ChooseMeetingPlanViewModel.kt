/*
 * Loads the annual plans of a given meeting type for the current user's organisation, and exposes
 * them through a LiveData that is filled once the request returns.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.network.APIRepository

class ChooseMeetingPlanViewModel : BaseViewModel() {

    fun getYearPlanListByType(type: Int): LiveData<List<YearPlanBean>> {
        val userOwnOrgId =
            PartyUserManager.getInstance().orgId
        val planLive = MutableLiveData<List<YearPlanBean>>()

        launchUI {
            val earPlanResponse =
                APIRepository.getInstance().getYearPlanByType(userOwnOrgId, type)
            planLive.value = earPlanResponse.data
        }

        // This is returned still empty, and each call starts a separate request.
        return planLive
    }
}
