package com.evrefen.hbdj.network

//    获取会议列表
suspend fun getMeetingList(
    meetingState: Int,
    meetingType: Int?,
    userId: String,
    orgId: Int
): ApiResponse<List<MeetingList>> {
    // Only meetingType may be null, and a null is forwarded to the service unchanged.
    return RetrofitClient.meetIngApiService.getMeetingList(
        meetingState = meetingState,
        meetingType = meetingType,
        userId = userId,
        orgId = orgId
    )
}
