package com.evrefen.hbdj.network

//当前用户积分统计
suspend fun APIRepository.getScoreRankList(userId: String) = RetrofitClient.commonApiService.getScoreRankList(userId)
