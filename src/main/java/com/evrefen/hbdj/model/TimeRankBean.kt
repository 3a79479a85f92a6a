/*
 * Pairs the requesting user's own ranking entry with the ranked list, both nullable.
 */
package com.evrefen.hbdj.model

data class TimeRankBean(
    val userSelf: TimeRankItemBean?,
    val data: List<TimeRankItemBean>?
)
