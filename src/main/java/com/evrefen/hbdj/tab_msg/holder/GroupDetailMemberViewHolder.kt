/*
 * Inflates the group detail member row layout into a holder. The parent is passed only for layout
 * parameters, because attachToRoot is false.
 */
package com.evrefen.hbdj.tab_msg.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R

import kotlin.jvm.JvmStatic

class GroupDetailMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): GroupDetailMemberViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_detail_member, parent, false)
            return GroupDetailMemberViewHolder(view)
        }
    }

}
