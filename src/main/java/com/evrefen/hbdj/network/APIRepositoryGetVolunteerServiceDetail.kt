package com.evrefen.hbdj.network

/**
 * 志愿者服务详情
 */
suspend fun APIRepository.getVolunteerServiceDetail(userId: String, listId: Long) =
    RetrofitClient.commonApiService.getVolunteerServiceDetail(userId, listId)
