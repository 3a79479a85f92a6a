package com.evrefen.hbdj.network

/**
 * 标记公告已读
 */
suspend fun APIRepository.markNotificationRead(userId: String, noticeId: String) =
    RetrofitClient.commonApiService.markNotificationRead(userId, noticeId)
