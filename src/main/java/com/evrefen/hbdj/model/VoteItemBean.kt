/*
 * Vote item data with no defaults, so every field must be supplied.
 */
package com.evrefen.hbdj.model

data class VoteItemBean(
    val img: Int,
    val title: String,
    val count: String,
    val userCount: Int,
    val viewCount: Int
)
