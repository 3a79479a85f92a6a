package com.evrefen.hbdj.model

/**
 * isExpanded is mutable but still part of equals and hashCode, so toggling it changes both.
 */
data class TreeNodeBean(
    val id: Int,
    val level: Int,
    val parentId: Int,
    val isUserNode: Boolean,
    val hasChild: Boolean,
    var isExpanded: Boolean,
    val data: NodeBean,
)
