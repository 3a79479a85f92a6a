/*
 * Immutable summary that mixes three required integer totals with three lists that default to
 * empty ArrayLists.
 */
package com.evrefen.hbdj.model

/**
 * The list defaults sit between required Ints, so a caller who leaves them out must pass the later
 * Ints by name.
 */
data class PartyBuildSummaryBean(
    val orgGroupCount: List<LevelCountBean> = ArrayList(),
    val orgPartyMemberCount:Int,
    val orgMeetingCount:Int,
    val dangZhiBu:Int,
    val monthSummary:List<MonthCountBean> = ArrayList(),
    val monthlyNoMeetingOrg:List<MonthCountBean> = ArrayList()
)
