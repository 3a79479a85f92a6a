/*
 * Binds a list of time-rank items into a RecyclerView, one TimeRankViewHolder per row, and leaves
 * all view work to the holder.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.TimeRankItemBean
import com.evrefen.hbdj.tab_service.holder.TimeRankViewHolder

class TimeRankAdapter(private val mDataList: List<TimeRankItemBean>): RecyclerView.Adapter<TimeRankViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeRankViewHolder {
        return TimeRankViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: TimeRankViewHolder, position: Int) {
        // getOrNull skips binding when the position falls outside the list, so the row keeps what
        // it last showed instead of throwing.
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }
}
