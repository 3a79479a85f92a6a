package com.evrefen.hbdj.network

/**
 * Result type is inferred from conditionApiService, so a change to that signature changes this one
 * too.
 */
suspend fun getMyNationalConditionList(userId: String, status: Int) =
    RetrofitClient.conditionApiService.getMyNationalConditionList(userId, status)
