/*
 * Every field is a nullable String defaulting to null, so any can be omitted.
 */
package com.evrefen.hbdj.model

data class AppUpgradeBean(
    val code: String? = null,
    val name: String? = null,
    val url: String? = null,
    val desc: String? = null,
    val memberType: String? = null,
    val isForcedlyUpdate: String? = null
)
