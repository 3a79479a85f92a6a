/*
 * Holds one meeting member as a data record whose equality, hashCode and copy use every
 * constructor field. Only id and regionId are non-null.
 */
package com.evrefen.hbdj.model

data class MeetingMembersBean(
    val id: Int,
    val regionId: String,
    val userId: String?,
    val orgId: String?,
    val orgName: String?,
    val gridId: String?,
    val gridRole: Int?,
    val gridRoleName: String?,
    val userType: String?,
    val unit: String?,
    val department: String?,
    val phone: String?,
    val mobile: String?,
    val createUserId: String?,
    val createTime: String?,
    val nativePlace: String?,
    val avatar: String?,
    val name: String?,
    val sex: Int?,
    val desc: String?,
    val birthday: String?,
    var selected: Boolean,
    var jobTitle: String?,
    var isOverlap: Int?
) {
    // Callers write isOverlap(); the JVM name keeps it apart from the getter of isOverlap.
    @JvmName("overlapOf") fun isOverlap() = isOverlap
}
