package com.evrefen.hbdj.network

//获取要闻
suspend fun APIRepository.getTopNews() = RetrofitClient.commonApiService.getTopNews()
