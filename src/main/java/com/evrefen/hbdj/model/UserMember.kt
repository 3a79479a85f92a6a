/*
 * Describes a grid member; equals, hashCode, copy and toString use only the constructor values,
 * not the properties declared in the body.
 */
package com.evrefen.hbdj.model

/**
 * roleName has no default, so every construction must pass it.
 */
data class UserMember(val avatar: String = "", val name: String = "", val gridRole: Int = 0, val isOverlap: Int = 0, val roleName: String) {
    val userId: String = "" //用户ID
    val orgName: String = "" //所属组织
    val orgPath: String = "" //所属组织树路径
    val gridPath: String = "" //所属网格树路径
    val level: String = "" //级别
    val unit: String = "" //单位
    val department: String = "" //部门
    val phone: String = "" //手机号码
    val jobTitle: String = "" //职务
    val gridId: Int = 0 //网格ID
    var orgId: Int = 0
        private set
}
