package com.evrefen.hbdj.network

/**
 * Organization structure list; userId, type and action are forwarded unchanged, in order.
 */
suspend fun APIRepository.getStructOrgList(userId: String, type: Int, action: String) = RetrofitClient.commonApiService.getStructOrgList(userId,type,action)
