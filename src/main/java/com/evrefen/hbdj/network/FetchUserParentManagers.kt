package com.evrefen.hbdj.network

/**
 * Like the child lookup, this uses conditionApiService and is keyed by ncId.
 */
suspend fun fetchUserParentManagers(ncId:String) =
    RetrofitClient.conditionApiService.getUserParentManagers(ncId)
