/*
 * Holds two ranking lists, meeting and warning data, both defaulting empty.
 */
package com.evrefen.hbdj.model

data class SummaryRankingBean(
    val orgMeetingData: List<PlanCountBean> = arrayListOf(),
    val orgWarningData: List<WarningCountBean> = arrayListOf()
)
