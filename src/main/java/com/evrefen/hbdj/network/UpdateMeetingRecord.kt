package com.evrefen.hbdj.network

/**
 * The images and video Strings are passed through in exactly this positional order.
 */
suspend fun updateMeetingRecord(meetingId: String, content: String, images: String, video: String) =
    RetrofitClient.meetIngApiService.updateMeetingRecord(
        meetingId,
        content,
        images,
        video
    )
