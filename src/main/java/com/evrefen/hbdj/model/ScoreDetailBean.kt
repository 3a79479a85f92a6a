/*
 * Immutable record of id, contact, title and integer point; only beginTime has a default.
 */
package com.evrefen.hbdj.model

data class ScoreDetailBean(
    val id: String,
    val name: String,
    val phone: String,
    val title: String,
    val point: Int,
    val beginTime:String = ""
)
