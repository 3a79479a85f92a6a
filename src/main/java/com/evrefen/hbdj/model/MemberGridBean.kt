/*
 * Only id and name are non-null; every other field, even longitude and latitude stored as strings,
 * accepts null.
 */
package com.evrefen.hbdj.model

data class MemberGridBean(
    val id: Int,
    val name: String,
    val parentId: Int?,
    val path: String?,
    val type: Int?,
    val contact: String?,
    val phone: String?,
    val mobile: String?,
    val address: String?,
    val longitude: String?,
    val latitude: String?,
    val createTime: String?,
    val updateTime: String?
)
