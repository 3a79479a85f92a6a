/*
 * Every field has a default, so PartyLifeSummaryBean() gives zeros and an empty list, and only
 * finalNum can be changed.
 */
package com.evrefen.hbdj.model

data class PartyLifeSummaryBean(
    val num:Int = 0,
    var finalNum:Int = 0,
    val list:List<LifeSummaryBean> = ArrayList()
)
