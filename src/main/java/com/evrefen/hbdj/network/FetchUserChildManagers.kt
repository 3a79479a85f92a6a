package com.evrefen.hbdj.network

/**
 * Uses conditionApiService, not commonApiService, and is keyed by ncId.
 */
suspend fun fetchUserChildManagers(ncId:String) =
    RetrofitClient.conditionApiService.getUserChildManagers(ncId)
