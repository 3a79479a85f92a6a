package com.evrefen.hbdj.model

/**
 * Recursive tree node. children holds the same type and may be null for a leaf. name is the only
 * mutable field.
 */
data class GridNodeItem(
    val id: Int,
    val code: String,
    var name: String,
    val parentId: Int?,
    val parentName: String?,
    val type: Int?,//节点层级：1省级、2市级、3区级、4 街道级、5 社区（小区）级、6 网格级
    val street: String?, // 所属街道
    val community: String?, //所属社区
    val grid: String?, //所属网格
    val phone: String?, //负责人电话
    val address: String?, //负责人地址
    val longitude: Double? = null,//网格经度
    val latitude: Double? = null,//网格纬度
    val userId: String?,
    val path: String?, //根节点到本节点的路径，如 1/2/3
    val createTime: String?,
    val updateTime: String?,
    val createUserId:String?,//创建人id
    val updateUserId: String?,//修改人id
    val ifDelete: Int?,//1逻辑删除0逻辑可用
    val children: List<GridNodeItem>?
)
