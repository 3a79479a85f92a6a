/*
 * Pairs a date and section position with an optional meeting detail bean for one list entry.
 */
package com.evrefen.hbdj.model

data class MeetingItem (
    val sectionFirstPosition: Int,
    val date: String,
    val isHeader: Boolean,//区分header和item
    val bean: MeetingDetailBean?
)
