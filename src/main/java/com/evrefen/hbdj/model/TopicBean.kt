package com.evrefen.hbdj.model

/**
 * Data class, so equality covers all fields, including the images list.
 */
data class TopicBean(
    val id: String, //话题id
    val state: Int, //话题状态
    val images: List<Int>, //话题图片集
    val content: String, //话题内容
    val finderName: String, //发现人名字
    val finderMobile: String, //发现人手机号
    val address: String, //地址
    val date: String //日期
)
