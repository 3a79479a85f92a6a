package com.evrefen.hbdj.network

/**
 * 参与志愿服务
 */
suspend fun enrollVolunteerService(
    userId: String,
    listId: Long,
): Any? = RetrofitClient.commonApiService.enrollVolunteerService(userId, listId)
