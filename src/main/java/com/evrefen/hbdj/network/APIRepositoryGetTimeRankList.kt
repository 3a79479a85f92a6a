package com.evrefen.hbdj.network

//当前用户时间统计
suspend fun APIRepository.getTimeRankList(userId: String) = RetrofitClient.commonApiService.getTimeRankList(userId)
