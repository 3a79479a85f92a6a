/*
 * Holds one meeting's details as an immutable value, with times kept as plain strings, sign-in
 * options kept as integer flags, and nullable fields for values that may be absent.
 */
package com.evrefen.hbdj.model

/**
 * As a data class, its equality, hashCode, toString and copy cover every constructor property, so
 * two beans holding the same values compare equal.
 */
data class MeetingDetailBean(
    val id: Int,
    val meetingId: String,
    val orgId: String?,
    val gridId: String?,
    val level: Int?,
    val beginTime: String,
    val endTime: String,
    val title: String,
    val type: Int,
    val topic: String,
    val publishUnit: String?,
    val moderator: String,
    val address: String,
    val ifSignIn: Int,
    val signIn: Int,
    val signInLocation: String,
    val ifHandSignIn: Int,
    val signInBeginTime: String?,
    val longitude: Double?,
    val latitude: Double?,
    val inviteCount: Int?,
    val confereeCount: Int?,
    val createUserId: String,
    val updateUserId: String,
    val createTime: String,
    val updateTime: String,
    val recordTime: String,
    val recordFlag: Int,
    val signInDistance: String?,
    val planId: String?,
    val planTime: String?
)
