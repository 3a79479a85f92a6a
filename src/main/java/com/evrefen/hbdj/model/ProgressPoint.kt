/*
 * Record of six strings, all nullable, so every reader must handle missing values.
 */
package com.evrefen.hbdj.model

data class ProgressPoint(
    val time: String?,
    val userId: String?,
    val userName: String?,
    val gridName: String?,
    val content: String?,
    val image: String?
)
