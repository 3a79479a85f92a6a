package com.evrefen.hbdj.network

/**
 * 志愿者统计
 */
suspend fun APIRepository.getVolunteerStatistics(userName: String, year: Int?, countLevel: Int?) =
    RetrofitClient.commonApiService.getVolunteerStatistics(userName, year, countLevel)
