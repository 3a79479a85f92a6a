/*
 * Holds one tree node whose id and parentId are strings, with optional StreetTreeBean children.
 */
package com.evrefen.hbdj.model

data class GridTreeBean(
    val id:String,
    val name:String,
    val parentId:String?,
    val createTime:String?,
    val children: ArrayList<StreetTreeBean>?
)
