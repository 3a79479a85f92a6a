package com.evrefen.hbdj.network

/**
 * Forwards to the service method of the same spelling, with no retry or error handling.
 */
suspend fun getOrgsUnitedMeeetings(
        userId: String,
        orgId: String,
) = RetrofitClient.areaBuildApiService.getOrgsUnitedMeeetings(userId, orgId)
