package com.evrefen.hbdj.model

/**
 * Only id, avatar, totalPoint and exchangePoint have no defaults, so every construction must
 * supply them. Several nullable fields default to "" instead of null but can still be null, so
 * readers must handle both. The four manager flags are independent and default to false. As a data
 * class, equality compares every field.
 */
data class LoginUserResult(
    val id: Int,
    val userId: String = "",              // 用户唯一编号
    val type: String? = null,             // 用户身份
    val name: String? = null,             // 用户姓名
    val phone: String? = null,            // 手机号
    val mobile: String? = null,           // 固定电话
    val memberType: String? = null,       // 党员类型
    val token: String? = null,            // 身份验证唯一码
    val hintMsg: String? = "",            // 小红点提示字段
    val orgId: Int = 0,                   // 所属支部Id
    val orgName: String? = null,          // 所属支部名称
    val orgPath: String? = null,          // 所属支部层级
    val gridId: Int? = null,              // 所在网格Id
    val gridRole: String? = null,         // 网格角色
    val gridName: String? = null,         // 所在网格
    val gridPath: String? = null,         // 所在网格层级
    val avatar: String,                   // 用户头像
    val desc: String? = "",               // 简介
    val unit: String? = "",               // 单位
    val address: String? = "",            // 地址
    val department: String? = null,       // 部门
    val verify: Int = 0,                  // 认证状态
    val status: Int = 0,                  // 账号状态
    val birthday: String? = null,         // 生日
    val sex: Int? = 0,                    // 性别
    val skill: String? = null,            // 技能，爱好
    val require: String? = null,          // 需求
    val totalPoint: Long,                 // 总积分
    val exchangePoint: Long,              // 可用积分
    val orgManagerLevel: String? = "",    // 组织管理级别
    val bOrgManager: Boolean = false,     // 管理权限
    val bGridManager: Boolean = false,    // 管理权限
    val gridManager: Boolean = false,     // 管理权限
    val placeManager: Boolean = false,    // 管理权限
    val orgLevel: Int? = 0,               // 组织层级
    val level: String? = "",              // 组织关系
    val streetId: Int? = 0,               // 街道Id
    val communityId: Int? = 0,            // 社区Id
    val isChange: Int = 0                 // 同步更新标记
)
