/*
 * Mutable plan record where only id is fixed and every argument has a default; as a plain class,
 * instances compare by identity.
 */
package com.evrefen.hbdj.model

class YearPlanBean(
    val id: String? = "",
    var type: Int = 1,
    var planTime: String = "",
    var meetingId: String? = null,
    var hasChanged: Boolean = false,
    var ifDelete: Boolean = false
)
