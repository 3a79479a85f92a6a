package com.evrefen.hbdj.network

/**
 * Same userId key as the log list, but calls the records method.
 */
suspend fun fetchVolunteerRecordsListByUser(userId: String) =
    RetrofitClient.commonApiService.getVolunteerRecordsListByUser(userId)
