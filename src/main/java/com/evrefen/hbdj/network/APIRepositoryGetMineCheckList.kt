package com.evrefen.hbdj.network

/**
 * Must be called from a coroutine; the return type follows meetIngApiService's declaration.
 */
suspend fun getMineCheckList(userId: String, status: Int) =
    RetrofitClient.meetIngApiService.getMineCheckList(userId, status)
