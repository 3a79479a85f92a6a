/*
 * Immutable item with an Int avatar and three non-null Strings, compared by value.
 */
package com.evrefen.hbdj.model

data class AreaItemBean(val avatar: Int, val name: String, val phone: String,val location:String)
