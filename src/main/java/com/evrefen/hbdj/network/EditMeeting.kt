package com.evrefen.hbdj.network

/**
 * 编辑会议接口
 *
 * 参数名称	    参数含义	参数示例	                        类型
 * app-id	    无	    <app-id>	header
 * user-id	    无	    <user-id>	header
 * id	        id主键	fd16683205c74e9d98fa1e9540af5684	路径
 * startTime	开始时间	2017-12-30 13:02:08	            路径
 * endTime	    结束时间	2017-12-30 13:02:08	            路径
 * title	    标题	    加密                            路径
 * topic    	主题	    加密                            路径
 * conferee	    参会人（多个以，分割）	
 * planId	    计划id	
 * moderator	主持人	                                   
 * address	    地址	    加密                            路径
 * ifSignIn	    是否开启签到（0不开启1开启）	    路径
 * signInBeginTime	签到开始时间	                        路径
 * signInDistance	签到范围	                        路径
 * signInLocation	签到地点	                        query
 * longitude    	经度	                            路径
 * latitude	    纬度	                                路径
 * ifHandSignIn	    是否可手签	                        路径
 */
suspend fun editMeeting(
    userId: String,
    meetingId: String,
    startTime: String,
    endTime: String,
    title: String,
    topic: String,
    conferee: String,
    planId: String,
    moderator: String,
    address: String,
    ifSignIn: Int,
    signInBeginTime: String,
    signInDistance: Int?,
    signInLocation: String,
    longitude: Double?,
    latitude: Double?,
    ifHandSignIn: Int,
) = RetrofitClient.meetIngApiService.editMeeting(
    userId,
    meetingId,
    startTime,
    endTime,
    title,
    topic,
    conferee,
    planId,
    moderator,
    address,
    ifSignIn,
    signInBeginTime,
    signInDistance,
    signInLocation,
    longitude,
    latitude,
    ifHandSignIn
)
