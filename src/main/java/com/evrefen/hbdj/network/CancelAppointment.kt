package com.evrefen.hbdj.network

/**
 * 取消预约接口
 *
 * 参数名称	    参数含义	参数示例	类型
 * app-id	    无	<app-id>	header
 * user-id	    无	<user-id>	header
 * id	        id主键	编号	路径
 */
suspend fun cancelAppointment(userId: String, appointmentId: Int) =
    RetrofitClient.meetIngApiService.cancelAppointment(userId, appointmentId)
