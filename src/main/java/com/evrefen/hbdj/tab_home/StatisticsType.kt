/*
 * Names the two statistics lists: rate ranking and warning counts.
 */
package com.evrefen.hbdj.tab_home

enum class StatisticsType {
    RATE_RANK,
    WARNING
}
