package com.evrefen.hbdj.network

/**
 * 获取会议视频回顾
 *
 * @param meetingId     会议 ID
 */
suspend fun getMeetingRecord(meetingId: String): ApiResponse<MeetingRecord> {
    // Only the meeting id is sent, and no userId goes with this call.
    return RetrofitClient.meetIngApiService.getMeetingRecord(meetingId)
}
