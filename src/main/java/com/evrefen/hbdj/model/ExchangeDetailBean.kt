/*
 * Immutable record of one exchange entry; only image and createTime may be left out, since they
 * have defaults.
 */
package com.evrefen.hbdj.model

data class ExchangeDetailBean(
    val goodsId: String,
    val exchangeId: Int,
    val name: String,
    val image: String? = null,
    val point: Int,
    val createTime: String = ""
)
