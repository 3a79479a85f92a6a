package com.evrefen.hbdj.network

/**
 * Always sends 2 as the first argument, where processTask sends 1; targetGridId is the only Int.
 */
suspend fun transferTask(
    ncId: String,
    userId: String,
    targetUserId: String,
    targetGridId: Int,
    content: String,
    images: String
) = RetrofitClient.conditionApiService.transferTask(2, ncId, userId, targetUserId, targetGridId, content, images)
