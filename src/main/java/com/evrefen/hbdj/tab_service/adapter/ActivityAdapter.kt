/*
 * Feeds a list of ActivityBean entries to a RecyclerView, with one ActivityViewHolder per entry.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.ActivityBean
import com.evrefen.hbdj.tab_service.holder.ActivityViewHolder

class ActivityAdapter(var mDataList: List<ActivityBean>) : RecyclerView.Adapter<ActivityViewHolder>() {
    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        // getOrNull skips binding instead of throwing when position falls outside the list, which
        // leaves the holder's earlier content in place.
        mDataList.getOrNull(position)?.let { holder.bindData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder = ActivityViewHolder.newInstance(parent)

}
