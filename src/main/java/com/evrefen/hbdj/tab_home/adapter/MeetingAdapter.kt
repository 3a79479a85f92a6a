/*
 * Displays MeetingItem rows, each either a header or an item by its isHeader flag. getItemViewType
 * maps that flag to a view-type code, onCreateViewHolder picks the holder class from the code, and
 * onBindViewHolder gives headers their date and items their bean.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MeetingItem
import com.evrefen.hbdj.tab_home.holder.MeetingClassGroupHolder
import com.evrefen.hbdj.tab_home.holder.MeetingClassViewHolder

class MeetingAdapter(private val mDataList: MutableList<MeetingItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the only two values getItemViewType returns, and any code other than
     * VIEW_TYPE_HEADER gets an item holder.
     */
    private val VIEW_TYPE_HEADER = 2
    private val VIEW_TYPE_ITEM = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            MeetingClassGroupHolder.newInstance(parent)
        } else MeetingClassViewHolder.newInstance(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mDataList[position].isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mDataList.getOrNull(position)?.run {
            when (holder) {
                is MeetingClassGroupHolder -> {
                    holder.bindData(this@run.date)
                }

                is MeetingClassViewHolder -> {
                    // If bean is null, bindData is not called for this row.
                    this@run.bean?.run {
                        holder.bindData(this)
                    }
                }
                else -> {}
            }
        }
    }
}
