package com.evrefen.hbdj.network

/**
 * Takes userId before activityId, the same order as signInActivity on the same service.
 */
suspend fun unEnrollActivity(userId: String, activityId: String) =
    RetrofitClient.commonApiService.unEnrollActivity(userId, activityId)
