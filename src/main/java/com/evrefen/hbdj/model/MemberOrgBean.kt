/*
 * Holds one organization record as an immutable value with structural equality.
 */
package com.evrefen.hbdj.model

/**
 * Coordinates are kept as strings, and only id, orgId, name and gridId are non-null.
 */
data class MemberOrgBean(
    val id: Int,
    val orgId: Int,
    val name: String,
    val type: Int?,
    val gridId: Int,
    val gridPath: String?,
    val contact: String?,
    val phone: String?,
    val mobile: String?,
    val address: String?,
    val longitude: String?,
    val latitude: String?,
    val coverImage: String?,
    val openTime: String?,
    val createTime: String?,
    val updateTime: String?
)
