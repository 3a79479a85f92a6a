package com.evrefen.hbdj.network

// 我的-预约会议 列表
suspend fun getMineAppointmentList(
    userId: String,
    status: Int
): ApiResponse<Appointment> {
    // Unlike the activity list, this call goes through the meeting service, not the common one.
    return RetrofitClient.meetIngApiService.getMineAppointmentList(userId, status)
}
