package com.evrefen.hbdj.network

//    获取会议参会人列表
suspend fun getMeetingConfereeList(
    meetingId: String,
    userId: String
): ApiResponse<MeetingConfereeList> {
    // Named arguments keep the two String ids, meetingId and userId, from being swapped.
    return RetrofitClient.meetIngApiService.getMeetingConfereeList(
        meetingId = meetingId,
        userId = userId
    )
}
