package com.evrefen.hbdj.network

/**
 * 获取全部消息通知
 */
suspend fun getAllNotificationList(userId: String): Any? = RetrofitClient.commonApiService.getAllNotificationList(userId)
