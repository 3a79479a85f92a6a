package com.evrefen.hbdj.network

/**
 * Unlike its neighbours, this takes no userId; orgId alone selects the summary.
 */
suspend fun getPartyLifeSummary(
        orgId: Int
) = RetrofitClient.commonApiService.getPartyLifeSummary(orgId)
