/*
 * Holds one goods item's details as immutable values; only goodsId is required non-null, while the
 * three counts default to 0.
 */
package com.evrefen.hbdj.model

data class WelfareBean(
    val goodsId: String,
    val image: String?,
    val name: String?,
    val content: String?,
    val point: Int = 0,
    val totalCount: Int = 0,
    val exchangeCount: Int = 0,
    val createUserId: String?,
    val createTime: String?,
    val contact: String?,
    val beginDate: String?,
    val endDate: String?,
    val phone: String?
)
