package com.evrefen.hbdj.network

/**
 * 删除会议接口
 *
 * 参数名称	    参数含义	参数示例	                                  类型
 * app-id	    无	    <app-id>	header
 * user-id	    无	    <user-id>	header
 * id	        id主键	35f49780f26944e8b0243de7bccb2781	路径
 */
suspend fun deleteMeeting(
    userId: String,
    meetingId: String
) = RetrofitClient.meetIngApiService.deleteMeeting(userId, meetingId)
