package com.evrefen.hbdj.network

/**
 * 报名活动
 *
 * 参数名称	参数含义	参数示例	类型
 * app-id	无	<app-id>	header
 * user-id	无	<user-id>	header
 * id	    活动id	5
 */
suspend fun enrollActivity(userId: String, activityId: String) =
    RetrofitClient.commonApiService.enrollActivity(userId, activityId)
