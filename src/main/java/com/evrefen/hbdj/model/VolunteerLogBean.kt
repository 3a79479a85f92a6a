package com.evrefen.hbdj.model

/**
 * 志愿服务日志实体
 */
data class VolunteerLogBean(var id: String = "",//ID
                            val recordId:String? = null,//志愿服务记录 Id
                            val listId: Long? = null,//志愿服务大类 Id
                            val images: String?,//图片
                            val video: String?,//视频
                            val title: String? = null,//标题
                            val content: String?,//内容
                            val url: String? = null,//音频
                            val createUserId: String?,//填报人ID
                            val recordTitle: String,//志愿记录标题
                            val createTime: String?//创建时间
)
