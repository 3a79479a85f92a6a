/*
 * Holds one to-do item: title, taskTime, taskId and type must be given, location defaults to null
 * and the other strings to empty.
 */
package com.evrefen.hbdj.model

data class TodoTaskBean(
    val title: String,
    val taskTime: String,
    val taskId: String,
    val location: String? = null,
    val relationId: String = "",
    val type: Int,
    val address: String = "",
    val createTime: String = "",
    val updateTime: String = ""
)
