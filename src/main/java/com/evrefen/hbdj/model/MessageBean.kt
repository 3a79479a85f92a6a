/*
 * Immutable message value whose four fields are all required and non-null.
 */
package com.evrefen.hbdj.model

data class MessageBean(
    val type: Int,
    val avatar: Int,
    val name: String,
    val mesage: String
)
