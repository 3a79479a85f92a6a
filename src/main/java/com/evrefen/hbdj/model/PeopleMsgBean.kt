/*
 * Immutable record pairing an integer img with five text fields.
 */
package com.evrefen.hbdj.model

data class PeopleMsgBean(
    val img: Int,
    val content:String,
    val username:String,
    val mobile:String,
    val time:String,
    val address:String
)
