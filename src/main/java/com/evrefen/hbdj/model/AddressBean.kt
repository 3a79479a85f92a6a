/*
 * Immutable record of an Int image value, a name and an address, all required.
 */
package com.evrefen.hbdj.model

data class AddressBean(
    val img: Int,
    val name: String,
    val address: String
)
