/*
 * Mutable plan record with a default for every field, so it can be built without arguments.
 * Equality is by reference.
 */
package com.evrefen.hbdj.model

class MeetingPlanBean(
    var id: Int = 0,
    var orgId: Int = 0,
    var year: Int = 0,
    var type: Int = 1,
    var planTime: String = "",
    var beginTime: String? = "",
    var title: String? = "",
    var isDone: Int = 0,
    var meetingId: String? = null
)
