/*
 * Immutable record of name, counts and rate; all defaults allow no-argument construction.
 */
package com.evrefen.hbdj.model

data class PlanCountBean(
    val name: String = "",
    val count: Int = 0,
    val planCount:Int = 0,
    val rate:String = ""
)
