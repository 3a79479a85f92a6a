package com.evrefen.hbdj.network

//任务列表
suspend fun APIRepository.getTaskList(userId: String) = RetrofitClient.commonApiService.getTaskList(userId)
