package com.evrefen.hbdj.network

//    我的-发布活动 /讲座 列表
suspend fun getMineActivityList(userId: String, status: Int): ApiResponse<ActivityResponse> {
    // The result wraps an ActivityResponse object rather than a list, unlike the meeting lists.
    return RetrofitClient.commonApiService.getMineActivityList(userId, status)
}
