package com.evrefen.hbdj.network

/**
 * 查询小区列表
 */
suspend fun getCommunityList(): Any? {
    // Takes no filters; the untyped Any? response must be cast by callers.
    return RetrofitClient.commonApiService.getCommunityList()
}
