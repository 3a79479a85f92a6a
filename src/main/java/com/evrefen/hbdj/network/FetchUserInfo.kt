package com.evrefen.hbdj.network

/**
 * No return type is written here, so it follows getUserInfo's declaration.
 */
suspend fun fetchUserInfo(userId: String) =
    RetrofitClient.commonApiService.getUserInfo(userId)
