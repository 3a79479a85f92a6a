/*
 * Three required fields; the data class generates equality, hashCode, toString and copy.
 */
package com.evrefen.hbdj.model

data class MeetingResultBean(
    val meetImg: Int,
    val time: String,
    val title: String
)
