/*
 * Lists image path strings in a RecyclerView with one PeopleMsgImageViewHolder each, passing the
 * row position, the path and the adapter's click listener to the holder.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.tab_build.holder.PeopleMsgImageViewHolder

import java.util.ArrayList

class PeopleMsgImageAdapter(private val mDataList: ArrayList<String>) :
    RecyclerView.Adapter<PeopleMsgImageViewHolder>() {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemImageClick(
            position: Int, path: String
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleMsgImageViewHolder {
        return PeopleMsgImageViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: PeopleMsgImageViewHolder, position: Int) {
        // getOrNull skips binding when the position falls outside the list, which leaves the
        // holder unchanged.
        mDataList.getOrNull(position)?.let {
            holder.itemClickListener = itemClickListener
            holder.bindData(position, it)
        }
    }
}
