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
) {
    // Callers write getLevel(); the JVM name keeps it apart from the getter of level.
    @JvmName("levelOf") fun getLevel() = level
}
