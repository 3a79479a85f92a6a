package com.evrefen.hbdj.network

/**
 * 申请成为志愿者
 */
suspend fun applyVolunteer(userId: String) = RetrofitClient.commonApiService.applyVolunteer(userId)
