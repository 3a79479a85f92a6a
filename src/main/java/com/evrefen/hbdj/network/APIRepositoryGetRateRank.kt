package com.evrefen.hbdj.network

//支部内排名
suspend fun APIRepository.getRateRank(userId: String, meetingType: Int?, year: Int?, quarter: Int?, month: Int?) = RetrofitClient.commonApiService.getRateRank(userId, meetingType, year, quarter, month)
