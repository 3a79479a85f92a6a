/*
 * Three required integers plus three text fields with defaults; name and intro may still be set to
 * null, but image may not.
 */
package com.evrefen.hbdj.model

data class PartyWorkCategory(
    val id: Int,
    val orderNumber: Int,
    val type: Int,
    val image: String = "",
    val name: String? = "",
    val intro: String? = ""
)
