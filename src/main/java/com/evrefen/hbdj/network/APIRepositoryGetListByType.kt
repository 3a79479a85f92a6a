package com.evrefen.hbdj.network

//    党员教育管理 - 获取党建党员列表的数据
suspend fun getListByType(
    userId: String?,
    orgId: String?,
    type: Int
): ApiResponse<List<AreaPersonList>> {
    // Only page one is ever requested, so later pages are never fetched.
    val page = 1 // 固定请求第一页
    return RetrofitClient.areaBuildApiService.getListByType(
        userId = userId,
        orgId = orgId,
        type = type,
        page = page
    )
}
