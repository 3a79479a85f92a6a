/*
 * Shows a flat list of tree nodes with two row layouts: getItemViewType gives user nodes one type
 * and all other nodes the group type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder gives each holder the adapter's click listener before binding the node with its
 * position.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.TreeNodeBean
import com.evrefen.hbdj.tab_home.holder.NodeGroupViewHolder
import com.evrefen.hbdj.tab_home.holder.NodeUserViewHolder

class StructTreeAdapter(private val mDataList: ArrayList<TreeNodeBean>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The two codes only need to differ; any node whose isUserNode is false is shown as a group.
     */
    private val VIEW_TYPE_GROUP = 2
    private val VIEW_TYPE_USER = 3

    interface OnNodeClickListener{
        fun onCLickNode(position: Int,node: TreeNodeBean)
    }

    var mNodeClickListener:OnNodeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_GROUP) NodeGroupViewHolder.newInstance(parent) else{
            NodeUserViewHolder.newInstance(parent)
        }
    }

    override fun getItemViewType(position: Int):Int {
        return if (mDataList[position].isUserNode) VIEW_TYPE_USER else VIEW_TYPE_GROUP
    }

    override fun getItemCount():Int = mDataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val node = mDataList.getOrNull(position)
        if (node !=null){
            if (holder is NodeGroupViewHolder){
                // The listener is copied on each bind, so a listener set after rows are shown
                // reaches a row only when it is bound again.
                holder.nodeClickListener = mNodeClickListener
                holder.bindData(position,node)
            }else{
                if (holder is NodeUserViewHolder){
                    holder.nodeClickListener = mNodeClickListener
                    holder.bindData(position,node)
                }
            }
        }
    }


}
