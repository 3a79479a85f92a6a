package com.evrefen.hbdj.network

/**
 * 删除帖子
 *
 * 参数名称	参数含义	参数示例	                                  类型
 * app-id	无	    <app-id>	header
 * user-id	无	    <user-id>	header
 * id	    id主键	156                                 路径
 */
suspend fun deleteVolunteerCirclePost(userId: String, circleId: Int) =
    RetrofitClient.commonApiService.deleteVolunteerCirclePost(userId, circleId)
