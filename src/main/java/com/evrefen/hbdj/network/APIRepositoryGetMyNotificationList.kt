package com.evrefen.hbdj.network

/**
 * status and type are both Int, so swapping them still compiles and sends the wrong values.
 */
suspend fun getMyNotificationList(userId :String, status: Int, type: Int) =
    RetrofitClient.commonApiService.getMyNotificationList(userId, status, type)
