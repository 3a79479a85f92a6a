package com.evrefen.hbdj.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrefen.hbdj.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel基类。Requests run on the main thread in viewModelScope, so a block may set
 * MutableLiveData.value; the repository moves the call itself to IO. A failed request (a
 * BaseRepository.BizException or any other exception) is posted to errorLiveData, and every
 * request, failed or not, ends by posting completeLiveData: 0 after success, -1 after failure.
 */
open class BaseViewModel : ViewModel() {

    val errorLiveData: MutableLiveData<Exception> = MutableLiveData()

    val completeLiveData: MutableLiveData<Int> = MutableLiveData()

    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            var code = -1
            try {
                // coroutineScope makes a failed child (e.g. an async) end here instead of
                // cancelling viewModelScope's job with an uncaught exception.
                coroutineScope { block() }
                code = 0
            } catch (e: Exception) {
                errorLiveData.value = e
            } finally {
                completeLiveData.value = code
            }
        }
    }

    /**
     * Runs both requests at once and hands both data to handle; a null data fails the request.
     */
    fun <A, B> launchUI(
        b1: suspend () -> BaseResponse<A>, b2: suspend () -> BaseResponse<B>, handle: (A, B) -> Unit
    ) {
        launchUI {
            val r1 = async { b1() }
            val r2 = async { b2() }
            handle(r1.await().data!!, r2.await().data!!)
        }
    }

    /**
     * 上传文件，the same as launchUI.
     */
    fun launchUpload(block: suspend CoroutineScope.() -> Unit) {
        launchUI(block)
    }
}
