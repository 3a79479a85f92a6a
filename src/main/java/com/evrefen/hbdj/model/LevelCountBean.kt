/*
 * Holds an immutable pair of a level string and an integer count, compared by value as a data
 * class.
 */
package com.evrefen.hbdj.model

data class LevelCountBean(
        val level: String,
        val count: Int
)
