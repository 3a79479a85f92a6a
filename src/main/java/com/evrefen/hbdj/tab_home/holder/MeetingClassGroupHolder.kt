/*
 * Shows a one-line group header in a list. newInstance inflates the header layout, and bindData
 * writes the given string into group_name_tv and replaces whatever the recycled view showed
 * before.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R

class MeetingClassGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    fun bindData(itemData: String) {
        itemView.findViewById<TextView>(R.id.group_name_tv).text = itemData


    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): MeetingClassGroupHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_class_header, parent, false)
            return MeetingClassGroupHolder(itemView)
        }
    }
}
