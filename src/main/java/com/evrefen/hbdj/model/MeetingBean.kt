/*
 * Immutable meeting value; date and time stay separate unparsed strings, type an integer.
 */
package com.evrefen.hbdj.model

data class MeetingBean(val title:String,val partner:String,
                       val date:String,val time:String,
                       val type:Int){}
