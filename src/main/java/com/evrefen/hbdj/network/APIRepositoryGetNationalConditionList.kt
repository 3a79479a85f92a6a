package com.evrefen.hbdj.network

/**
 * status and gridId are both Int, so swapped arguments would compile without error.
 */
suspend fun getNationalConditionList(userId: String, status: Int, gridId: Int) =
    RetrofitClient.conditionApiService.getNationalConditionList(userId, status, gridId)
