/*
 * Volunteer record data; only count is mutable, and avatar has no default.
 */
package com.evrefen.hbdj.model

data class VolunteerRecordBean(
    var count: Int = 0,
    val userId: String? = null,
    val name: String = "",
    val statusTitle: String? = null,
    val avatar: String?
)
