package com.evrefen.hbdj.network

/**
 * No paging or filtering happens here; the service's result is returned as is.
 */
suspend fun fetchVolunteerLogListByUser(userId: String) =
    RetrofitClient.commonApiService.getVolunteerLogListByUser(userId)
