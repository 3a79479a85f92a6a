/*
 * Holds one score row, where name and totalPoint are required and the other fields are nullable.
 */
package com.evrefen.hbdj.model

data class ScoreRankItemBean(
        val name: String,
        val avatar: String?,
        val phone: String?,
        val totalPoint: Int,
        val userId: String?
)
