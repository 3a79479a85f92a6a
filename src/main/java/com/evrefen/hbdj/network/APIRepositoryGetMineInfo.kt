package com.evrefen.hbdj.network

/**
 * Arguments pass through unchanged, userid first and then type, with no checks here.
 */
suspend fun getMineInfo(userid :String , type : String) =
    RetrofitClient.commonApiService.getMineInfo(userid, type)
