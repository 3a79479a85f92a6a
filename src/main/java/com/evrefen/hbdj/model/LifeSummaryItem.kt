package com.evrefen.hbdj.model

/**
 * 组织生活总结
 * type : 类型
 * meetingCount : 会议总数
 * planCount : 方案总数
 * signInCount : 签到总数
 */
data class LifeSummaryItem(
    val type: Int,
    val meetingCount: Int,
    val planCount: Int,
    val signInCount: Int
)
