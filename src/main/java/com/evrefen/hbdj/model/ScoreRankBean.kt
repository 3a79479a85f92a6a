/*
 * Pairs a nullable own entry with a nullable list of score entries.
 */
package com.evrefen.hbdj.model

data class ScoreRankBean(
        val userSelf: ScoreRankItemBean?,
        val data: List<ScoreRankItemBean>?
)
