/*
 * Group-and-user value; the string fields are nullable yet default to empty strings.
 */
package com.evrefen.hbdj.model

data class NodeBean(
    val groupName: String? ="",
    val groupDesc: String?="",
    val userName: String? = "",
    val userAvatar: Int = 0,
    val userJob: String? = ""
)
