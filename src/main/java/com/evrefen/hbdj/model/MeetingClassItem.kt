/*
 * Row of a sectioned list flagged by isHeader; bean is nullable, so a row may carry no meeting.
 */
package com.evrefen.hbdj.model

data class MeetingClassItem (val sectionFirstPosition:Int,val date:String,
                             val isHeader:Boolean,val bean: MeetingClassBean?){}
