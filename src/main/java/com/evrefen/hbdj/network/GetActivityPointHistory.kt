package com.evrefen.hbdj.network

/**
 * 小区活动积分记录
 */
suspend fun getActivityPointHistory(userId: String): Any? = RetrofitClient.commonApiService.getActivityPointHistory(userId)
