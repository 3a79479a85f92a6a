package com.evrefen.hbdj.network

/**
 * 年度计划详情
 */
suspend fun APIRepository.getYearPlanDetail(planId: Int) =
    RetrofitClient.meetIngApiService.getYearPlanDetail(planId)
