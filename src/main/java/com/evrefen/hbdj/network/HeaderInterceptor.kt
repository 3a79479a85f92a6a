/*
 * Adds JSON content and accept headers, x-user and appVersion to every outgoing request, plus the
 * stored authorization token when the user is logged in. The original method and body are kept
 * unchanged. A helper can turn a body into an encrypted {"data": …} JSON body.
 */
package com.evrefen.hbdj.network

import com.evrefen.hbdj.App
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.utils.AppUtils
import com.evrefen.hbdj.utils.CommonUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response: Response
        // The login check picks whether authorization is sent; logged-out requests never get that
        // header from here.
        if (PartyUserManager.getInstance().isLogin) {
            val newRequest = originalRequest.newBuilder()
                .header("content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-user", PartyUserManager.getInstance().userId ?: "")
                .addHeader("authorization", PartyUserManager.getInstance().token ?: "")
                .addHeader(
                    "appVersion",
                    AppUtils.getAppVersionName(App.getInstance())
                )
                .method(originalRequest.method(), originalRequest.body())
                .build()
            response = chain.proceed(newRequest)
        } else {
            val newRequest = originalRequest.newBuilder()
                .header("content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json; charset=utf-8")
                .addHeader("x-user", PartyUserManager.getInstance().userId ?: "")
                .addHeader(
                    "appVersion",
                    AppUtils.getAppVersionName(App.getInstance())
                )
                .method(originalRequest.method(), originalRequest.body())
                .build()
            response = chain.proceed(newRequest)
        }
        return response
    }

    // Wraps the encrypted body as {"data": <encrypted>}
    private fun encryptRequestBody(body: RequestBody): RequestBody {
        try {
            val buffer = Buffer()
            body.writeTo(buffer)
            // Reading drains the buffer, but body itself is left intact because writeTo only
            // copies into it.
            val str = buffer.readUtf8()
            // An empty body, or any failure in writing or encrypting, falls through to return the
            // original body unchanged.
            if (str.isNotEmpty()) {
                val encrypt = CommonUtil.setEncryptGM(str)
                val jsonObject=JSONObject()
                jsonObject.put("data",encrypt)
                return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return body
    }
}
