package com.evrefen.hbdj.network

/**
 * 删除国情信息接口
 *
 * 参数名称	    参数含义	参数示例	                                类型
 * app-id	    未知	    <app-id>	header
 * user-id	    未知	    <user-id>	header
 * ncId	        国情信息id	f1d17c11fb17496890e69253969a0348	路径
 */
suspend fun deleteNationalCondition(userId: String, ncId: String) =
    RetrofitClient.conditionApiService.deleteNationalCondition(userId, ncId)
