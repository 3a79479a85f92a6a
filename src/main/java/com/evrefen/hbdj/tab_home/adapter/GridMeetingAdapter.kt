/*
 * Binds each MeetingDetailBean to a GridMeetingViewHolder in list order. The list reference is
 * fixed at construction, so changes to its contents appear only after the owner calls a notify
 * method.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.MeetingDetailBean
import com.evrefen.hbdj.tab_home.holder.GridMeetingViewHolder

class GridMeetingAdapter(
    private val mDataList: List<MeetingDetailBean>
): RecyclerView.Adapter<GridMeetingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridMeetingViewHolder {
        return GridMeetingViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: GridMeetingViewHolder, position: Int) {
        // An out-of-range position leaves the holder as it was.
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }
}
