package com.evrefen.hbdj.network

/**
 * A single log is looked up by its string logId.
 */
suspend fun fetchVolunteerLogDetail(logId: String) =
    RetrofitClient.commonApiService.getVolunteerLogDetail(logId)
