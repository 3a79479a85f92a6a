/*
 * Pairs a newMembers list of ContactBean with a separate total that defaults to zero.
 */
package com.evrefen.hbdj.model

data class GroupContactBean(
    val newMembers: List<ContactBean>,
    val total:Int = 0
)
