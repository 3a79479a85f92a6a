package com.evrefen.hbdj.network

/**
 * Forwards noticeId unchanged; the return type follows whatever commonApiService.noticeRefuse
 * declares.
 */
suspend fun noticeRefuse(noticeId: String) =
    RetrofitClient.commonApiService.noticeRefuse(noticeId)
