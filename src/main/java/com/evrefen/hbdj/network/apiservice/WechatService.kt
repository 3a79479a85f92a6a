/*
 * Declares WeChat web OAuth calls: trading an authorization code for an access token, then
 * fetching the user profile with that token and the openid. Each returns a plain Call that the
 * caller must execute or enqueue.
 */
package com.evrefen.hbdj.network.apiservice

import com.evrefen.hbdj.model.WechatOauthBean
import com.evrefen.hbdj.model.WechatUserInfoBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 调用微信网页授权API服务接口
 */
interface WechatService {

    companion object {
        /**
         * Must end with a slash, which Retrofit requires of a base URL; the paths below resolve
         * beneath it.
         */
        val API: String = "https://api.weixin.qq.com/sns/"
    }

    /**
     * 获取AccessToken
     */
    @GET("oauth2/access_token?grant_type=authorization_code")
    fun accessToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String
    ): Call<WechatOauthBean>

    /**
     * 获取用户信息
     */

    @GET("userinfo")
    fun userInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openId: String
    ): Call<WechatUserInfoBean>
}
