package com.evrefen.hbdj.network

/**
 * All six String parameters are forwarded by position, so reordering them compiles without error.
 */
suspend fun updateVolunteerLog(
    userId: String,
    recordId: String,
    title: String,
    content: String,
    images: String,
    video: String
) = RetrofitClient.commonApiService.updateVolunteerLog(userId, recordId, title, content, images, video)
