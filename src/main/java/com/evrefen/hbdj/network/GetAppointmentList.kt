package com.evrefen.hbdj.network

/**
 * 预约-获取列表
 */
suspend fun getAppointmentList(placeId: Int, date: String): Any? = RetrofitClient.meetIngApiService.getAppointmentList(placeId, date)
