package com.evrefen.hbdj.network

/**
 * Uses meetIngApiService, not commonApiService; sends no user or date filter.
 */
suspend fun getAllMonthLifeStatics(): Any? = RetrofitClient.meetIngApiService.getAllMonthLifeStatics()
