/*
 * Fetches manager lists for one ncId through APIRepository and exposes each result as LiveData.
 * Each method creates its own MutableLiveData, starts the request in launchUI and returns at once,
 * so observers see nothing until the response's data is assigned.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrefen.hbdj.base.BaseViewModel
import com.evrefen.hbdj.model.MemberSignBean
import com.evrefen.hbdj.network.APIRepository

class TransferMemberViewModel : BaseViewModel() {
    fun getUserChildManagers(ncId: String): LiveData<List<MemberSignBean>> {
        val result = MutableLiveData<List<MemberSignBean>>()

        launchUI {
            val response = APIRepository.getInstance()
                .getUserChildManagers(ncId)
            // Passes response.data on unchanged, and the fragment's observer then branches on
            // whether it is empty.
            result.value = response.data
        }
        return result
    }

    fun getUserParentManagers(ncId: String): LiveData<List<MemberSignBean>> {
        val result = MutableLiveData<List<MemberSignBean>>()

        launchUI {
            val response = APIRepository.getInstance()
                .getUserParentManagers(ncId)
            result.value = response.data
        }
        return result
    }
}
