package com.evrefen.hbdj.network

/**
 * Organization structure info for orgId, requested through commonApiService rather than
 * meetIngApiService.
 */
suspend fun APIRepository.getStructOrgInfo(orgId: Int) = RetrofitClient.commonApiService.getStructOrgInfo(orgId)
