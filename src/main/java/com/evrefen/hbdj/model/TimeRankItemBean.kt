/*
 * Holds one ranking entry: a required name and Int totalTime, with nullable avatar and userId.
 */
package com.evrefen.hbdj.model

data class TimeRankItemBean(
    val name: String,
    val avatar: String?,
    val totalTime: Int,
    val userId: String?
)
