/*
 * Immutable chart entry holding text fields plus integer total and finished counts.
 */
package com.evrefen.hbdj.model

data class MeetingChartBean(val title:String,val content: String,val state:String,val total: Int,
                            val finished:Int,val type:Int){}
