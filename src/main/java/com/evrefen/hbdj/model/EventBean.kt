/*
 * Immutable five-field event record; all fields are required and non-null.
 */
package com.evrefen.hbdj.model

data class EventBean(
    val eventImg: Int,
    val status: Int,
    val count: Int,
    val title: String,
    val time: String
)
