/*
 * Carries one task record; type is the only reassignable field, and type and url default to empty
 * strings and status to 0 when left out.
 */
package com.evrefen.hbdj.model

data class TaskBean(
        var type: String = "",
        val listId: Int,
        val orgId: String?,
        val gridId: String?,
        val title: String?,
        val content: String?,
        val publishUnit: String?,
        val status: Int = 0,
        val url: String = "",
        val createTime: String?,
        val beginTime: String?,
        val endTime: String?
)
