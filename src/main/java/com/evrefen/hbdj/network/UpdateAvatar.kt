package com.evrefen.hbdj.network

/**
 * Forwards the avatar String unchanged; this function does no uploading or encoding itself.
 */
suspend fun updateAvatar(userId: String, avatar: String) =
    RetrofitClient.commonApiService.updateAvatar(userId, avatar)
