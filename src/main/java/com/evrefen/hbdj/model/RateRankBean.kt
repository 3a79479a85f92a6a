/*
 * Per-organization record with a Float rate; every field defaults, allowing no-argument
 * construction.
 */
package com.evrefen.hbdj.model

data class RateRankBean(
    val orgId: Int = 0,
    val orgName: String = "",
    val num:Int = 0,
    val finalNum:Int = 0,
    val rate:Float = 0.0f
)
