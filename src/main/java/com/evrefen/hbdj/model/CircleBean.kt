/*
 * Describes one circle post: author, text, media, optional location and like counters.
 */
package com.evrefen.hbdj.model

/**
 * Only like and likeCount can change after construction.
 */
data class CircleBean(
    val avatar: String = "",
    val name: String = "",
    val content: String = "",
    val image: String = "",
    val video: String = "",
    val address: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val createUserId: String? = null,
    val createTime: String? = null,
    val circleId: Int = 0,
    var like: Int = 0,
    var likeCount: Int? = null
)
