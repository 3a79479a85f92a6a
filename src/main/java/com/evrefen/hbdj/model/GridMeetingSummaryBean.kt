package com.evrefen.hbdj.model

/**
 * 三会一课：
 * @param orgMeetingCount Int
 * @param orgMeetingMonthlySummary List<MonthCountBean>
 */
data class GridMeetingSummaryBean(
    val orgMeetingCount: Int = 0,
    val orgMeetingMonthlySummary: List<MonthCountBean> = mutableListOf()
)
