package com.evrefen.hbdj.model

/**
 * type is this member's own role. leaders and members are kept as separate lists.
 */
data class GridStructBean(
    val type: Int, // 1-网格长 2-网格员 3-上级领导 (网格成员身份）
    val name: String,
    val leaders: List<UserMember>, // 上级领导身份
    val members: List<UserMember>, // 本级成员身份
)
