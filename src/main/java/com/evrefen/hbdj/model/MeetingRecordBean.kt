/*
 * Holds one meeting record: id, meetingId, recordId and content are required; other fields accept
 * null.
 */
package com.evrefen.hbdj.model

data class MeetingRecordBean(
    val id: Int,
    val meetingId: String,
    val recordId: String,
    val content: String,
    val images: String?,
    val video: String?,
    val createUserId: String?,
    val updateUserId: String?,
    val createTime: String?,
    val updateTime: String?
)
