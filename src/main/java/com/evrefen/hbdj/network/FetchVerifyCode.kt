package com.evrefen.hbdj.network

/**
 * The phone string goes to getVerifyCode exactly as given.
 */
suspend fun fetchVerifyCode(phone: String) =
    RetrofitClient.commonApiService.getVerifyCode(phone)
