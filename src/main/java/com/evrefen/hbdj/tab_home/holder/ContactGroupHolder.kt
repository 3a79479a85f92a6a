/*
 * Holds a header row that shows one group name string, created through newInstance and filled
 * through bindData.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R

class ContactGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    public fun bindData(itemData: String) {

        itemView.findViewById<TextView>(R.id.group_name_tv).text = itemData
    }

    companion object {
        @JvmStatic
        public fun newInstance(parent: ViewGroup): ContactGroupHolder {
            return ContactGroupHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_meeting_class_header, parent,
                    false
                )
            )
        }
    }
}
