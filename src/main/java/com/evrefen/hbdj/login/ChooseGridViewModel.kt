/*
 * Holds view-model requests for the grid-selection step of sign-in. Each call creates its own
 * LiveData, starts a repository request inside launchUI and returns the LiveData right away. The
 * LiveData receives the response's data field once the request finishes.
 */
package com.evrefen.hbdj.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.AuthTransferBean
import com.evrefen.hbdj.model.GridNodeItem
import com.evrefen.hbdj.model.LoginUserResult
import com.evrefen.hbdj.network.APIRepository

class ChooseGridViewModel : BaseViewModel() {
    /**
     * The userId argument is not passed on: the list comes from getCommunityList, which takes no
     * arguments.
     */
    fun getGridList(userId: String): LiveData<List<GridNodeItem>> {
        val mData = MutableLiveData<List<GridNodeItem>>()
        launchUI {
            val mResult = APIRepository.getInstance().getCommunityList()
            mData.value = mResult.data
        }
        return mData;
    }

    fun doubleSignIn(
        userId: String,
        orgId: String?,
        orgPath: String,
        gridId: Int?,
        gridPath: String,
        baseInfo: AuthTransferBean
    ): LiveData<LoginUserResult> {
        val mData = MutableLiveData<LoginUserResult>()
        launchUI {
            // Forwards the chosen organization and grid, plus the fields copied from baseInfo, as
            // positional arguments, so their order must match the repository's doubleSignIn
            // parameters.
            val result = APIRepository.getInstance()
                .doubleSignIn(userId,baseInfo.type,orgId, orgPath, gridId, gridPath, baseInfo.realName,baseInfo.sex,baseInfo.unit,baseInfo.address,baseInfo.birthday,baseInfo.skill,baseInfo.require)
            mData.value = result.data
        }
        return mData
    }
}
