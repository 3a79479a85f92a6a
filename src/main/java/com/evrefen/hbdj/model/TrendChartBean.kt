/*
 * Pairs a month label with a count, one value per month.
 */
package com.evrefen.hbdj.model

data class TrendChartBean(
    val month: String,
    val num: Int
)
