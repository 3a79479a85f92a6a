package com.evrefen.hbdj.network

/**
 * Takes no arguments, so the request carries only what the service method itself sets.
 */
suspend fun getNewsDetail() =
    RetrofitClient.commonApiService.getNewsDetail()
