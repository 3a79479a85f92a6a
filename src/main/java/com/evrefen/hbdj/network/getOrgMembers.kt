package com.evrefen.hbdj.network

/**
 * type is forwarded unchecked, and no exception is caught here.
 */
suspend fun getOrgMembers(
        userId: String,
        orgId: Int,
        type: Int
) = RetrofitClient.commonApiService.getOrgMembers(userId, orgId, type)
