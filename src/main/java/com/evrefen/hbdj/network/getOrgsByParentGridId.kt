package com.evrefen.hbdj.network

/**
 * Keyed by parent gridId, not orgId. Errors are not caught here.
 */
suspend fun getOrgsByParentGridId(
        userId: String,
        gridId: Int,
) =
        RetrofitClient.areaBuildApiService.getOrgsByParentGridId(userId, gridId)
