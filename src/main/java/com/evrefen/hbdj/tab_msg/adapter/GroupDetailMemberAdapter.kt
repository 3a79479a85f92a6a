/*
 * Shows one GroupDetailMemberViewHolder row per string in the list, each inflated from the group
 * detail member layout.
 */
package com.evrefen.hbdj.tab_msg.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.tab_msg.holder.GroupDetailMemberViewHolder

/**
 * The list is public and mutable, so a caller that assigns a new one must call a notify method
 * itself before RecyclerView will redraw.
 */
class GroupDetailMemberAdapter(var mDataList: List<String>) : RecyclerView.Adapter<GroupDetailMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDetailMemberViewHolder {
        return GroupDetailMemberViewHolder.newInstance(parent)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: GroupDetailMemberViewHolder, position: Int) {
        mDataList.getOrNull(position)?.apply {

        }
    }

}
