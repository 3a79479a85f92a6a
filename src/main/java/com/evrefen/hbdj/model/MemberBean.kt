/*
 * Holds four non-null member fields; avatar is an Int, the others are strings.
 */
package com.evrefen.hbdj.model

data class MemberBean(
    val avatar: Int,
    val name: String,
    val phone: String,
    val location: String
)
