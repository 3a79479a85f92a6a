package com.evrefen.hbdj.network

//    获取会议签到人员列表
suspend fun getMeetingSignInMembers(
    meetingId: String,
    userId: String
): ApiResponse<List<SignInMember>> {
    // This takes the same arguments as the unsigned list; only the endpoint differs.
    return RetrofitClient.meetIngApiService.getMeetingSignInMembers(
        meetingId = meetingId,
        userId = userId
    )
}
