package com.evrefen.hbdj.model

/**
 * 服务网格列表：
 * @param gridId Int
 * @param name String 网名称
 * @param phone String 联系人电话
 * @param mobile String 负责人电话
 * @param address String 网格地址
 * @param latitude String? 纬度
 * @param longitude String? 经度
 */
data class GridChildBean(
    val gridId: Int,
    val name: String,
    val phone: String?,
    val mobile: String?,
    val address: String,
    val latitude: String?,
    val longitude: String?
)
