/*
 * Loads leader and member lists for an organisation or a grid through APIRepository, inside
 * BaseViewModel's launchUI. The two-list methods give launchUI one request block per list and get
 * both results back together in a trailing lambda, which hands them to the caller's callback.
 * getGridLeader instead returns a LiveData that is filled in once its request has run.
 */
package com.evrefen.hbdj.tab_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.network.APIRepository

class GridStructViewModel : BaseViewModel() {

    /**
     * 获取组织领导人员和党员列表
     */
    fun getOrgLeaderAndMember(orgId: Int, handle: (List<MeetingLeaderBean>, List<MeetingMembersBean>) -> Unit) {
        // A missing user id is sent as an empty string instead of null.
        val userId = PartyUserManager.getInstance().userId ?: ""
        launchUI({
            APIRepository.getInstance().getOrgLeaders(orgId)
        }, {
            APIRepository.getInstance().getOrgMembers(userId, orgId, 1)
        }) {
            leadList, memberList -> handle(leadList, memberList)
        }
    }

    /**
     * 获取网格事职位人员和党员列表
     */
    fun getGridLeaderAndMember(gridId: Int, gridRole: Int, handle: (List<MeetingMembersBean>, List<MeetingMembersBean>) -> Unit) {
        launchUI( {
            APIRepository.getInstance().getGridLeaders(gridId, gridRole)
        } ,  {
            APIRepository.getInstance().getGridMembers(gridId, gridRole)
        }) {
                leadList, memberList -> handle(leadList, memberList)
        }
    }

    /**
     * 获取网格事职位人员列表
     */
    fun getGridLeader(gridId: Int, gridRole: Int): LiveData<List<MeetingMembersBean>> {
        val result = MutableLiveData<List<MeetingMembersBean>>()
        launchUI({
            val response = APIRepository.getInstance().getGridLeaders(gridId, gridRole)
            result.value = response.data
        })
        // This LiveData is returned before the request runs, so observers see no value until the
        // request block assigns response.data.
        return result
    }
}
