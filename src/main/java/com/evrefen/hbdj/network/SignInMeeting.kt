package com.evrefen.hbdj.network

/**
 * Here meetingId comes before userId, unlike signInActivity; swapping these same-typed Strings
 * still compiles.
 */
suspend fun signInMeeting(meetingId: String, userId: String) =
    RetrofitClient.meetIngApiService.signInMeeting(meetingId, userId)
