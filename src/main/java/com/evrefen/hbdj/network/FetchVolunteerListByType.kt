package com.evrefen.hbdj.network

/**
 * Declared Any?, so callers must cast the result.
 */
suspend fun fetchVolunteerListByType(orgId: Int, type: Int, status: Int?): Any? {
    // Fixed at 2; callers cannot choose it.
    val targetType = 2

    return RetrofitClient.commonApiService.getVolunteerListByType(orgId, type, targetType, status)
}
