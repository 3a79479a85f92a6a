/*
 * Binds each GridStructBean to a GridStructViewHolder in list order. The list is kept by
 * reference, so changes to it appear only after the owner notifies the adapter.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.GridStructBean
import com.evrefen.hbdj.tab_home.holder.GridStructViewHolder

class GridStructAdapter(
    private val mDataList: ArrayList<GridStructBean>
): RecyclerView.Adapter<GridStructViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridStructViewHolder {
        return GridStructViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: GridStructViewHolder, position: Int) {
        // getOrNull skips binding when the position lies outside the list.
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }
}
