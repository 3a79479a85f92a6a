/*
 * Describes one meeting record; only id, meetingId and title are required, and every other field
 * may be null.
 */
package com.evrefen.hbdj.model

data class UnitedMeetingBean(
    val id: Int,
    val orgId: String?,
    val gridId: String?,
    val meetingId: String,
    val level: Int?,
    val type: String?,
    val title: String,
    val topic: String?,
    val url: String?,
    val publishUnit: String?,
    val address: String?,
    val beginTime: String?,
    val endTime: String?,
)
