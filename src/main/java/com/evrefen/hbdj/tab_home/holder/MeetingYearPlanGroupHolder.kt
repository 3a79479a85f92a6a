/*
 * Provides the header row for a grouped meeting plan list. newInstance inflates
 * item_meeting_plan_header without attaching it, and bindData writes the given string as the group
 * title.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R

class MeetingYearPlanGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MeetingYearPlanGroupHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_meeting_plan_header, parent, false)
            return MeetingYearPlanGroupHolder(view)
        }
    }

    /**
     * Sets only the text, so a reused header shows exactly the last string bound.
     */
    fun bindData(itemData: String) {
        itemView.findViewById<TextView>(R.id.group_name_tv).text = itemData
    }
}
