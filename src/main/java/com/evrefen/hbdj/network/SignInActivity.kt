package com.evrefen.hbdj.network

/**
 * Forwards userId then activityId in this order; keep it matched to the service signature.
 */
suspend fun signInActivity(userId: String, activityId: String) =
    RetrofitClient.commonApiService.signInActivity(userId, activityId)
