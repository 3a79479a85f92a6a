/*
 * Exposes a WechatService built on one Retrofit instance rooted at WechatService.API, using
 * Retrofit's default HTTP client, so none of the app's interceptors apply.
 */
package com.evrefen.hbdj.network

import com.evrefen.hbdj.network.apiservice.WechatService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WechatRetrofitWrapper {
    private var retrofit = Retrofit.Builder()
        .baseUrl(WechatService.API)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun create(): WechatService {
        return retrofit.create(WechatService::class.java)
    }

    companion object {

        /**
         * The wrapper is created once; the SYNCHRONIZED lock keeps two threads from each building
         * one.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WechatRetrofitWrapper()
        }
    }
}
