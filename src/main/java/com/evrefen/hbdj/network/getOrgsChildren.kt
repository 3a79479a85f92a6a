package com.evrefen.hbdj.network

/**
 * orgId is a String here, unlike the Int used by the commonApiService wrappers.
 */
suspend fun getOrgsChildren(
        userId: String,
        orgId: String,
) = RetrofitClient.areaBuildApiService.getOrgsChildren(userId, orgId)
