package com.evrefen.hbdj.network

//任务详情
suspend fun APIRepository.getTaskDetail(userId: String, taskId: String) = RetrofitClient.commonApiService.getTaskDetail(userId, taskId)
