/*
 * Shows AppointmentBean records, or a single EmptyViewHolder row when the list is empty.
 * getItemCount reports at least one row, and the view type picks which holder onCreateViewHolder
 * builds. Only data holders are bound.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.AppointmentBean
import com.evrefen.hbdj.tab_service.holder.AddressBookRecordHolder
import com.evrefen.hbdj.tab_service.holder.EmptyViewHolder

class AddressBookRecordAdapter(var mDataList: List<AppointmentBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var ITEM_TYPE_EMPTY = 0
    private val ITEM_TYPE_DATA = 1
    override fun getItemCount(): Int = Math.max(1, mDataList.size)

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, so every position in a non-empty
        // list is a data row.
        return if (mDataList.isEmpty()) ITEM_TYPE_EMPTY else ITEM_TYPE_DATA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_EMPTY) EmptyViewHolder.newInstance(parent) else AddressBookRecordHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressBookRecordHolder) {
            mDataList.getOrNull(position)?.let {
                // Draws a divider under every row except the last. With 3 items, positions 0 and 1
                // get a line and 2 does not, and a single item gets none.
                val showLine = if (mDataList.size <= 1) false else position < mDataList.size - 1
                holder.bindData(it, showLine)
            }
        }
    }

}
