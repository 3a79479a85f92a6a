/*
 * Holds one meeting leader as an immutable data record; only leaderId is non-null.
 */
package com.evrefen.hbdj.model

data class MeetingLeaderBean(
    val leaderId: String,
    val userId: String?,
    val orgId: String?,
    val gridId: String?,
    val avatar: String?,
    val name: String?,
    val jobTitle: String?,
    val unit: String?,
    val beginDate: String?,
    val endDate: String?
)
