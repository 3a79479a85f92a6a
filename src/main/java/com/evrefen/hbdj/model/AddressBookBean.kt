/*
 * Immutable record of five required strings and a list of Int image values.
 */
package com.evrefen.hbdj.model

data class AddressBookBean(
    val address: String,
    val volume: String,
    val devices: String,
    val desc: String,
    val record: String,
    val images: List<Int>
)
