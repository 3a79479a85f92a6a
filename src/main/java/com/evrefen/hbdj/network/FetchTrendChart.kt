package com.evrefen.hbdj.network

/**
 * Must be called from a coroutine; the result type comes from getTrendChart.
 */
suspend fun fetchTrendChart(userId: String) =
    RetrofitClient.commonApiService.getTrendChart(userId)
