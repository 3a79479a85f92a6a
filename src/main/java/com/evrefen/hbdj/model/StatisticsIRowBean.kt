/*
 * Pairs a country with an Int percent, defaulting to empty and zero.
 */
package com.evrefen.hbdj.model

data class StatisticsIRowBean(val country:String="",val percent:Int=0)
