package com.evrefen.hbdj.network

/**
 * 兑换商品
 */
suspend fun exchangeGoods(userId: String, goodsId: String): Any? = RetrofitClient.commonApiService.exchangeGoods(userId, goodsId)
