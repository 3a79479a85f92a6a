package com.evrefen.hbdj.network

/**
 * 年度计划列表
 */
suspend fun APIRepository.getYearPlanList(orgId: Int, year: Int) =
    RetrofitClient.meetIngApiService.getYearPlanList(orgId, year)
