package com.evrefen.hbdj.network

//   获取会议未签到人员列表
suspend fun getMeetingUnSignInMembers(
    meetingId: String,
    userId: String
): ApiResponse<List<SignInMember>> {
    // This returns SignInMember items too, the same type as the signed-in list.
    return RetrofitClient.meetIngApiService.getMeetingUnSignInMembers(
        meetingId = meetingId,
        userId = userId
    )
}
