/*
 * Immutable record of nine fields: id, title, desc and content must be non-null, and the other
 * five may be null.
 */
package com.evrefen.hbdj.model

data class PartyWorkBean(
    val id: String,
    val title: String,
    val desc: String,
    val content: String,
    val coverImage: String?,
    val url: String?,
    val link: String?,
    val createUserId: String?,
    val createTime: String?
)
