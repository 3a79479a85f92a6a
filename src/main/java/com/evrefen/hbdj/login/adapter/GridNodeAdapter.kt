/*
 * Lists GridNodeItem entries in a RecyclerView and forwards item clicks to nodeClickListener,
 * which each bind copies into the holder.
 */
package com.evrefen.hbdj.login.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.GridNodeItem

class GridNodeAdapter(dataList: List<GridNodeItem>) : RecyclerView.Adapter<GridNodeViewHolder>() {

    /**
     * Public and mutable; assigning a new list shows nothing until the adapter is notified, since
     * counting and binding read it directly.
     */
    var mDataList: List<GridNodeItem> = dataList
    var nodeClickListener: NodeClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridNodeViewHolder {
        return GridNodeViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: GridNodeViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let { node ->
            holder.itemListener = nodeClickListener
            holder.bindData(node)
        }
    }

    interface NodeClickListener {
        fun onClickNode(node: GridNodeItem)
    }

}
