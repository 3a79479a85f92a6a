/*
 * Holds one notification record as an immutable Kotlin data class.
 */
package com.evrefen.hbdj.model

/**
 * Non-null fields default to empty or zero, while the nullable ones have no defaults and must
 * always be passed.
 */
data class NotificationItemBean(
    val id: Int = 0,
    val regionId: Long = 0,
    val noticeId: String = "",
    val gridId: String = "",
    val userName: String = "",
    val unitName: String = "",
    val title: String = "",
    val content: String = "",
    val createUserId: String?,
    val updateUserId: String?,
    val updateTime: String?,
    val createTime: String?,
    val url: String?,
    val noticeStatus: String?
)
