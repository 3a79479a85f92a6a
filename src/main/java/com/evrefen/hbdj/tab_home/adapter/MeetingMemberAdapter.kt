/*
 * Lists MeetingMembersBean entries in a RecyclerView with one row type: every row gets a
 * MeetingMemberViewHolder, and onBindViewHolder passes it the bean at that position.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MeetingMembersBean
import com.evrefen.hbdj.tab_home.holder.MeetingMemberViewHolder

class MeetingMemberAdapter(private val mDataList: List<MeetingMembersBean>)
    : RecyclerView.Adapter<MeetingMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingMemberViewHolder {
        return MeetingMemberViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: MeetingMemberViewHolder, position: Int) {
        // A position past the end of the list gives null from getOrNull, so nothing is bound.
        mDataList.getOrNull(position)?.run {
            holder.bindData(this)
        }
    }
}
