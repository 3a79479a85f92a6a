package com.evrefen.hbdj.network

/**
 * Takes the same arguments as getMyNationalConditionList but calls a different conditionApiService
 * method.
 */
suspend fun getMyselfNationalList(userId: String, status: Int) =
    RetrofitClient.conditionApiService.getMyselfNationalList(userId, status)
