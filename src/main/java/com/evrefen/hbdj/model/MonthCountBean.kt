/*
 * Month-count pair; MonthCountBean() with no arguments gives month "1" and count 0.
 */
package com.evrefen.hbdj.model

data class MonthCountBean(
    val month: String = "1",
    val count: Int = 0
)
