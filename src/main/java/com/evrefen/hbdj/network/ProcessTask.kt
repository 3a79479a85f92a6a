package com.evrefen.hbdj.network

/**
 * Always sends 1 as the first argument, where transferTask sends 2 to the same service.
 */
suspend fun processTask(ncId: String, userId: String, content: String, images: String) =
    RetrofitClient.conditionApiService.processTask(1, ncId, userId, content, images)
