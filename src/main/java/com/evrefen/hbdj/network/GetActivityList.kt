package com.evrefen.hbdj.network

/**
 * 查询小区活动列表
 */
suspend fun getActivityList(communityId: Int?, streetId: Int?, status: Int?): Any? = RetrofitClient.commonApiService.getActivityList(communityId, streetId, status)
