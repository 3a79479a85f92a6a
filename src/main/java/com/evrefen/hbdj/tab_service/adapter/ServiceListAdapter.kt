/*
 * Lists ServiceListItemBean entries and passes each holder its position as well as its entry. The
 * list can be swapped through setDataList.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.ServiceListItemBean
import com.evrefen.hbdj.tab_service.holder.ServiceListViewHolder

class ServiceListAdapter(private var mDataList: List<ServiceListItemBean>) : RecyclerView.Adapter<ServiceListViewHolder>() {
    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ServiceListViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            holder.bindData(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceListViewHolder = ServiceListViewHolder.newInstance(parent)

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound. This is the
     * only way to change the private list after construction.
     */
    fun setDataList(data: ArrayList<ServiceListItemBean>) {
        mDataList = data
        notifyDataSetChanged()
    }
}
