package com.evrefen.hbdj.network

suspend fun userLoginRequest(phone: String, password: String, type: String): Any {
    // Passes the credentials through unchanged, and the result is typed only as Any.
    return RetrofitClient.commonApiService.userLogin(phone, password, type)
}
