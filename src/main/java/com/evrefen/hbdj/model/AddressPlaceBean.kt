/*
 * Immutable place record: the id and accommodate fields are Ints, and every text field is
 * nullable.
 */
package com.evrefen.hbdj.model

data class AddressPlaceBean(
    val id: Int,
    val orgId: Int,
    val name: String?,
    val accommodate: Int,
    val contact: String?,
    val phone: String?,
    val equipment: String?,
    val image: String?,
    val desc: String?,
    val createUserId: String?,
    val createTime: String?
)
