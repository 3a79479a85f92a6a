package com.evrefen.hbdj.network

/**
 * Looks up by userId only and must run inside a coroutine.
 */
suspend fun getPartyOrgUser(
        userId: String,
) = RetrofitClient.commonApiService.getPartyOrgUser(userId)
