package com.evrefen.hbdj.network

/**
 * The result type follows commonApiService, and exceptions are left to the caller.
 */
suspend fun getPartyWorkCategory(
        userId: String
) = RetrofitClient.commonApiService.getPartyWorkCategory(userId)
