/*
 * Carries three immutable integers, type, num and finalNum, compared by value as a data class.
 */
package com.evrefen.hbdj.model

data class LifeSummaryBean(
        val type: Int,
        val num: Int,
        val finalNum: Int
)
