/*
 * Holds a named tree node with a reassignable name, an optional parent id and a nullable list of
 * CommunityTreeBean children.
 */
package com.evrefen.hbdj.model

import java.util.ArrayList

data class StreetTreeBean(
    val id: String,
    var name: String,
    val parentId: String?,
    val createTime: String?,
    val children: ArrayList<CommunityTreeBean>?
)
