package com.evrefen.hbdj.network

/**
 * 获取警告榜
 */
suspend fun APIRepository.getWarningRank(userId: String, year: Int?, quarter: Int?) =
    RetrofitClient.commonApiService.getWarningRank(userId, year, quarter)
