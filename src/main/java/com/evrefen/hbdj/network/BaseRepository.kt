/*
 * Runs a suspend API call on the IO dispatcher and hands back its response only when success is
 * set. Otherwise it throws BizException carrying errMsg.
 */
package com.evrefen.hbdj.network

import com.evrefen.hbdj.model.BaseResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    suspend fun <T : Any> request(call: suspend () -> BaseResponse<T>): BaseResponse<T> {
        val response = withContext(Dispatchers.IO) {
            call()
        }
        if (response.success) {
            return response
        } else {
            // errMsg may be null, in which case errorMsg is null and not the default.
            throw BizException(response.errMsg)
        }
    }

    class TokenInvalidException(
        msg: String = "token invalid"
    ) : Exception(msg)

    class BizException(val errorMsg: String? = "服务未响应，请稍后重试") : Exception()
}
