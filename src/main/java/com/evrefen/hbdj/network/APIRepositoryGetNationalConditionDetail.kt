package com.evrefen.hbdj.network

/**
 * ncId is passed straight through, and nothing here checks it for blank values.
 */
suspend fun getNationalConditionDetail(userId: String, ncId: String) =
    RetrofitClient.conditionApiService.getNationalConditionDetail(userId, ncId)
