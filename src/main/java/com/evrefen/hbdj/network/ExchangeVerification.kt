package com.evrefen.hbdj.network

/**
 * 兑换核验
 */
suspend fun exchangeVerification(exchangeId: Int): Any? = RetrofitClient.commonApiService.exchangeVerification(exchangeId)
