package com.evrefen.hbdj.network

/**
 * orgId is passed as an Int with no range check here.
 */
suspend fun getOrgLeaders(orgId: Int) =
    RetrofitClient.commonApiService.getOrgLeaders(orgId)
