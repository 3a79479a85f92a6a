/*
 * Immutable post record where coverImage, createUserId and url may be null; createTime may be
 * omitted.
 */
package com.evrefen.hbdj.model

data class PostBean(
    val id:Int,
    val newsId:String,
    val type:Int,
    val coverImage:String?,
    val content:String,
    val title:String,
    val createUserId:String?,
    val createTime:String = "",
    val url:String?
)
