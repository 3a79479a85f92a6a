/*
 * Immutable meeting value with an integer status; members and host are plain strings.
 */
package com.evrefen.hbdj.model

data class MeetingClassBean(val date:String,val detailTime:String,val status:Int,
                            val title:String,val members:String,
                            val host:String){}
