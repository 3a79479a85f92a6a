package com.evrefen.hbdj.network

/**
 * Suspends until commonApiService.noticePass returns, so call it from a coroutine or another
 * suspend function.
 */
suspend fun noticePass(noticeId: String) =
    RetrofitClient.commonApiService.noticePass(noticeId)
