package com.evrefen.hbdj.network

/**
 * 小区活动-详情
 */
suspend fun getActivityDetail(userId: String, activityId: String): Any? = RetrofitClient.commonApiService.getActivityDetail(userId, activityId)
