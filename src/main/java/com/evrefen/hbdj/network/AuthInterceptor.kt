/*
 * Resends a request once with a fresh token when the server reports an expired token through
 * errCode 401 in the JSON body. intercept sends the request first. isTokenExpired then reads the
 * body through copyBuffer and getCode. On 401, getNewToken logs in synchronously with the stored
 * phone and password, and updateTokenByResponse saves the token to PartyUserManager. The original
 * request is then rebuilt with that token in its authorization header and sent again.
 */
package com.evrefen.hbdj.network

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.utils.CommonUtil

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

class AuthInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Expiry is judged only from the body and never from the HTTP status, so HTTP 200 with
        // {"errCode":401} counts as expired.
        val proceed: Response = chain.proceed(request)
        if (isTokenExpired(proceed)) {
            // This blocks the calling thread on a second network call, and it yields "" when
            // credentials are missing or login fails, so the retry then carries an empty
            // authorization header.
            val tokenNew: String = getNewToken()
            // 使用新的Token创建新的请求
            val newRequest: Request = chain.request().newBuilder()
                .header("authorization", tokenNew)
                .build()
            // The expired response must be released before the request is sent again
            proceed.close()
            // 重试请求
            return chain.proceed(newRequest)
        }
        return proceed
    }

    private fun isTokenExpired(response: Response): Boolean {
        // The whole body is held in memory as a string, so large downloads are fully buffered
        // here.
        val bodyString = copyBuffer(response.body())
        val errCode: Int = getCode(bodyString)
        return 401 == errCode
    }

    private fun getCode(str: String?): Int {
        // A missing, empty or non-object body yields 0, so it never counts as expired.
        if (str == null) return 0
        val `object` = try { JSON.parseObject(str) } catch (e: Exception) { null } ?: return 0
        // The fastjson getIntValue gives 0 when errCode is absent, so a body such as {"data":{}}
        // is not treated as expired.
        return `object`.getIntValue("errCode")
    }

    // Reads the body from a clone of the buffer so the response stays readable
    private fun copyBuffer(body: ResponseBody?): String? {
        val source: BufferedSource? = body?.source()
        // Loading the entire body first matters because the buffer otherwise may hold only part of
        // it, and the clone would return a truncated string.
        source?.request(Long.MAX_VALUE)
        val buffer: Buffer? = source?.buffer
        return buffer?.clone()?.readString(Charset.defaultCharset())
    }

    private fun getNewToken(): String {
        val phone: String? = CommonUtil.getDecryptMobile(PartyUserManager.getInstance().userMobile)
        val password: String? = PartyUserManager.getInstance().password
        var string = ""
        val realUrl = RetrofitClient.BASE_URL + "loginV2"
        // Login is attempted only when both the decrypted phone and the password are non-empty,
        // otherwise "" is returned.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            //同步访问登录接口
            val param: MutableMap<String?, String?> =
                HashMap<String?, String?>()
            param["phone"] = phone
            param["password"] = password
            param["type"] = ""
            val heard: MutableMap<String, String> = HashMap()
            heard["authorization"] = ""
            val call: Call =
                RetrofitClient.client.newCall(
                    Request.Builder().post(
                        RequestBody.create(
                            MediaType.get("application/json"),
                            JSON.toJSONString(param)
                        )
                    ).url(realUrl).build()
                )
            // An IOException from the login call is swallowed, leaving the result as "".
            try {
                val response: Response = call.execute()
                // use closes the login response once its body has been read.
                string = response.use { updateTokenByResponse(it) }
            } catch (e: IOException) {
            }
        }
        return string
    }

    @Throws(IOException::class)
    private fun updateTokenByResponse(response: Response): String {
        var token = ""
        // Any status other than 200 returns "" and leaves the stored token untouched.
        if (response.code() == 200) {
            val resultObject = response.body()?.string()?.let { JSON.parseObject(it) }
            val data = resultObject?.getJSONObject("data")
            if (data != null) {
                val newToken: String? = data.getString("token")
                if (!TextUtils.isEmpty(newToken)) {
                    token = newToken!!
                }
                // This runs whenever data is present, so a missing or empty token overwrites the
                // stored one with "".
                PartyUserManager.getInstance().token = token
            }
        }
        return token
    }
}
