package com.evrefen.hbdj.network

/**
 * The inferred return type changes if getVolunteerCircles changes its own.
 */
suspend fun fetchVolunteerCircles(userId: String) =
    RetrofitClient.commonApiService.getVolunteerCircles(userId)
