package com.evrefen.hbdj.network

/**
 * orgId is an Int here, while getOrgsChildren takes it as a String.
 */
suspend fun getOrgManagers(
        userId: String,
        orgId: Int
) = RetrofitClient.commonApiService.getOrgManagers(userId, orgId)
