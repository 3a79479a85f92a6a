package com.evrefen.hbdj.network

 /**
  * The type value is forwarded as is, with no range check here.
  */
 suspend fun getGridsByType(
    userId: String,
    type: Int
): ApiResponse<List<GridsByTypeBean>> {
    return RetrofitClient.commonApiService.getGridsByType(userId, type)
}
