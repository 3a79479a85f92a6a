package com.evrefen.hbdj.model

/**
 * One choice in an option list: id is what the screen acts on, name is the text shown.
 */
data class CommonOptionBean(
    val id: Int,
    val name: String
)
