package com.evrefen.hbdj.network

/**
 * 获取联系人列表
 */
suspend fun getContacts(userId: String, name: String, pageNum: Int, pageSize: Int): Any? = RetrofitClient.commonApiService.getContacts(userId, name, pageNum, pageSize)
