package com.evrefen.hbdj.network

/**
 * 按类型查询年度计划
 */
suspend fun APIRepository.getYearPlanByType(orgId: Int, type: Int) =
    RetrofitClient.meetIngApiService.getYearPlanByType(orgId, type)
