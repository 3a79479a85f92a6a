package com.evrefen.hbdj.model

/**
 * 网格列表：
 * @param gridLeader Int
 * @param orgId Int
 * @param name String
 * @param type Int?
 * @param gridId Int?
 * @param contact String?
 * @param phone String?
 * @param address String?
 * @param longitude Double?
 * @param latitude Double?
 * @param createTime String?  创建时间
 * @param updateTime String?  更新时间
 */
data class GridMemberBean(
    val gridLeader: Int,
    val orgId: Int,
    val name: String,
    val type: Int?,
    val gridId: Int?,
    val contact: String?,
    val phone: String?,
    val address: String?,
    val longitude: Double?,
    val latitude: Double?,
    val createTime: String?,
    val updateTime: String?,
)
