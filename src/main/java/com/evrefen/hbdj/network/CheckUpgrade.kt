package com.evrefen.hbdj.network

/**
 * 检查升级接口
 *
 * 参数名称	    参数含义	            参数示例	                        类型
 * app-id	    无	                <app-id>	header
 * user-id	    无	                <user-id>	header
 * code	        code	            2.3.0	                            Query
 * channel	    渠道名称	            字符串：Android	                    Query
 * models	    手机具体型号	        HUAWEI JMM-AL00	                    Query
 * version	    手机 system 版本号	10	                                Query
 * imei	        设备id	        <device-id>	                Query
 */
suspend fun checkUpgrade(
    userId: String,
    versionName: String,
    deviceModel: String,
    systemVersion: String,
    deviceId: String,
) =
    RetrofitClient.commonApiService.checkAppUpgrade(
        userId,
        versionName,
        "Android",
        deviceModel,
        systemVersion,
        deviceId
    )
