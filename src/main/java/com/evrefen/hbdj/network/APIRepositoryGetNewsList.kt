package com.evrefen.hbdj.network

/**
 * Suspends until the service call returns, and the inferred return type tracks
 * commonApiService.getNewsList.
 */
suspend fun getNewsList(userId: String, type: Int) =
    RetrofitClient.commonApiService.getNewsList(userId, type)
