/*
 * Lists OrgNodeItem entries in a RecyclerView and hands each holder the current nodeClickListener,
 * so row clicks reach whoever set it.
 */
package com.evrefen.hbdj.login.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.OrgNodeItem

class OrgNodeAdapter(dataList: List<OrgNodeItem>) : RecyclerView.Adapter<OrgNodeViewHolder>() {

    /**
     * Reassigning this list updates nothing on screen until a notify call, because getItemCount
     * and onBindViewHolder read it directly.
     */
    var mDataList: List<OrgNodeItem> = dataList
    var nodeClickListener: NodeClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgNodeViewHolder {
        return OrgNodeViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: OrgNodeViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let { node ->
            holder.itemListener = nodeClickListener
            holder.bindData(node)
        }
    }

    interface NodeClickListener {
        fun onClickNode(node: OrgNodeItem)
    }

}
