package com.evrefen.hbdj.network

//党务工作信息列表
suspend fun APIRepository.getPartyWorkList(categoryId: Int) = RetrofitClient.commonApiService.getPartyWorkList(categoryId)
