package com.evrefen.hbdj.network

/**
 * 审核预约接口
 *
 * 参数名称	参数含义	参数示例	          类型
 * app-id	无	<app-id>	header
 * user-id	无	<user-id>	header
 * id	    id主键	编号                        路径
 * status	状态	2	                        Query
 */
suspend fun checkAppointment(userId: String, appointmentId: Int, status: Int) =
    RetrofitClient.meetIngApiService.checkAppointment(userId, appointmentId, status)
