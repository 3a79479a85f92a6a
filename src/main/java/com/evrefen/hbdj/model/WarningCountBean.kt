/*
 * Per-organization green, yellow and red counts, each defaulting to zero.
 */
package com.evrefen.hbdj.model

data class WarningCountBean(
    val orgId: Int = 0,
    val orgName: String = "",
    val green: Int = 0,
    val yellow: Int = 0,
    val red: Int = 0
)
