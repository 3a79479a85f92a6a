package com.evrefen.hbdj.network

/**
 * 帖子点赞
 */
suspend fun APIRepository.likeVolunteerCirclePost(userId: String, circleId: Int) =
    RetrofitClient.commonApiService.likeVolunteerCirclePost(userId, circleId)
