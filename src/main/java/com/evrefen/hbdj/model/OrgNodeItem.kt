/*
 * Describes one organisation node as an immutable value that nests its child nodes, forming a
 * tree.
 */
package com.evrefen.hbdj.model

/**
 * Only orgId, code and name are non-null. The children list is nullable, so code that walks the
 * tree must handle a null list as well as an empty one.
 */
data class OrgNodeItem(
    val orgId: Int,
    val regionId: String?,
    val code: String,
    val name: String,
    val orderNum: String?,
    val parentId: Int?,
    val parentName: Int?,
    val level: String?,
    val type: Int?,
    val avatar: String?,
    val coverImage: String?,
    val contact: String?,
    val phone: String?,
    val mobile: String?,
    val address: String?,
    val desc: String?,
    val longitude: String?,
    val latitude: String?,
    val openTime: String?,
    val createTime: String?,
    val updateTime: String?,
    val createUserId: String?,
    val updateUserId: String?,
    val url: String?,
    val ifDelete: Int?,
    val children: List<OrgNodeItem>?
)
