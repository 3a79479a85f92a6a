package com.evrefen.hbdj.network

/**
 * 找回密码
 */
suspend fun APIRepository.modifyPassword(phone: String, verifyCode: String, password: String) =
    RetrofitClient.commonApiService.modifyPassword(phone, verifyCode, password)
