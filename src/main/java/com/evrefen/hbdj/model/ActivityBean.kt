/*
 * Immutable value holder for one activity record; as a data class it gets generated equality,
 * hashing and copy, with no other behavior.
 */
package com.evrefen.hbdj.model

/**
 * Callers must pass id, orgId and orgName, the only parameters without defaults; omitted numeric
 * fields become 0.
 */
data class ActivityBean(
    val id: String,
    val orgId: String?,
    val orgName: String?,
    val title: String = "",
    val content: String = "",
    val url: String = "",
    val beginTime: String? = "",
    val endTime: String? = "",
    val status: Int = 0,
    val expectCount: Int? = null,
    val contact: String? = null,
    val phone: String? = null,
    val point: Int = 0,
    val coverImage: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val address: String? = null,
    val desc: String? = null,
    val createUserId: String? = null,
    val createTime: String? = null,
    val enroll: Int = 0,
    val signIn: Int = 0,
    val enrollCount: Int = 0,
    val signInCount: Int = 0,
    val signInDistance: String = "0",
    val cause: String = "",
    val checkStatus: Int = 0
)
