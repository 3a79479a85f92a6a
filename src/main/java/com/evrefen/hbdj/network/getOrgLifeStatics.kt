package com.evrefen.hbdj.network

/**
 * Takes no user or org arguments. Call from a coroutine; any failure reaches the caller.
 */
suspend fun getOrgLifeStatics() = RetrofitClient.meetIngApiService.getOrgLifeStatics()
