package com.evrefen.hbdj.network

//    获取网格树
 suspend fun getGridTree(userId: String): ApiResponse<List<GridTreeBean>> {
    // Passes userId straight to the common service, with no caching or filtering here.
    return RetrofitClient.commonApiService.getGridTree(userId)
}
