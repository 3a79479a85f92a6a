package com.evrefen.hbdj.network

/**
 * The userId is passed on unchanged, with no checks here.
 */
suspend fun fetchUserJoinRecords(userId: String) =
    RetrofitClient.commonApiService.getUserJoinRecords(userId)
