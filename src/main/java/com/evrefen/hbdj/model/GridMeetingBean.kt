package com.evrefen.hbdj.model

/**
 * 三会一课 列表：
 * @param title String    会议名称
 * @param time String    会议时间
 * @param date String
 */
data class GridMeetingBean(
    val title: String,
    val time: String,
    val date: String
)
