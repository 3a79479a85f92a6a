/*
 * Wraps a nullable MeetingPlanBean with its date, sectionFirstPosition and isHeader flag.
 */
package com.evrefen.hbdj.model

data class MeetingPlanItem(
    val sectionFirstPosition: Int,
    val date: String,
    val isHeader: Boolean,
    val bean: MeetingPlanBean?
)
