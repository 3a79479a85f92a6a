package com.evrefen.hbdj.network

//    获取会议详情接口
suspend fun getMeetingDetail(
   meetingId: String,
    userId: String
): ApiResponse<MeetingDetail> {
    // Both ids are Strings, so named arguments guard against passing them reversed.
    return RetrofitClient.meetIngApiService.getMeetingDetail(
        meetingId = meetingId,
        userId = userId
    )
}
