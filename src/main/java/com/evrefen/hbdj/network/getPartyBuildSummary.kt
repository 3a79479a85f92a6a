package com.evrefen.hbdj.network

/**
 * The return type is inferred from commonApiService, so it changes whenever that method's does.
 */
suspend fun getPartyBuildSummary(
        userId: String,
        orgId: Int
) = RetrofitClient.commonApiService.getPartyBuildSummary(userId, orgId)
