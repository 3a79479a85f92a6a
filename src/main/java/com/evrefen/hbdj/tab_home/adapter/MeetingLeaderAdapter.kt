/*
 * Lists MeetingLeaderBean entries in a RecyclerView with one row type, creating a
 * MeetingLeaderViewHolder for each row and handing it the bean at the same position.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MeetingLeaderBean
import com.evrefen.hbdj.tab_home.holder.MeetingLeaderViewHolder

class MeetingLeaderAdapter(private val mDataList: List<MeetingLeaderBean>)
    : RecyclerView.Adapter<MeetingLeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingLeaderViewHolder {
        return MeetingLeaderViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: MeetingLeaderViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into a skipped bind instead of an exception.
        mDataList.getOrNull(position)?.run {
            holder.bindData(this)
        }
    }
}
