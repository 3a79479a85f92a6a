/*
 * Shows vote items, one VoteViewHolder per entry, reading straight from the list passed in, so the
 * list's size is the row count.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.VoteItemBean
import com.evrefen.hbdj.tab_home.holder.VoteViewHolder

class VoteListAdapter(private val mDataList: ArrayList<VoteItemBean>):RecyclerView.Adapter<VoteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): VoteViewHolder {
        return VoteViewHolder.newInstance(parent)
    }

    override fun getItemCount():Int = mDataList.size

    override fun onBindViewHolder(holder: VoteViewHolder, position:Int) {
        // A null from getOrNull means the position is past the list's end, and binding is skipped.
        val data = mDataList.getOrNull(position)
        data?.let { holder.bindData(it) }
    }
}
