package com.evrefen.hbdj.network

/**
 * Delegates to getAllNotificationDetail, not to a service method of the same name.
 */
suspend fun getNotificationDetail(noticeId: String) =
    RetrofitClient.commonApiService.getAllNotificationDetail(noticeId)
