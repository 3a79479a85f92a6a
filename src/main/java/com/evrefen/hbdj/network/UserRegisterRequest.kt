package com.evrefen.hbdj.network

suspend fun userRegisterRequest(phone: String, verifyCode: String, password: String): Any {
    // Passes phone, verification code and password unchanged to the registration call.
    return RetrofitClient.commonApiService.userRegister(phone, verifyCode, password)
}
