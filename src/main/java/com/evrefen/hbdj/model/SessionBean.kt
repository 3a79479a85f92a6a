/*
 * Holds an Int avatar plus non-null name, time and content strings.
 */
package com.evrefen.hbdj.model

data class SessionBean(val avatar:Int,
                       val name:String,
                       val time:String,
                       val content:String)
