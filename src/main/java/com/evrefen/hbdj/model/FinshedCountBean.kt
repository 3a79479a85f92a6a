/*
 * Pairs a name with count and finishCount, each defaulting, so the class can be built with no
 * arguments.
 */
package com.evrefen.hbdj.model

data class FinshedCountBean (
    val name: String = "",
    val count: Int = 0,
    val finishCount: Int = 0
)
