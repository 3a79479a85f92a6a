/*
 * Draws one person node of the structure tree, indented the same way as group nodes. The adapter
 * inflates the row with newInstance and may set nodeClickListener. bindData then offsets the
 * avatar by depth, shows the name and job, and loads the avatar with Glide without extra options.
 * Taps report the bound position and node.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.TreeNodeBean
import com.evrefen.hbdj.tab_home.adapter.StructTreeAdapter
import com.evrefen.hbdj.utils.ConvertUtil
import com.bumptech.glide.Glide

class NodeUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var nodeClickListener: StructTreeAdapter.OnNodeClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): NodeUserViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_user_node, parent, false)
            return NodeUserViewHolder(view)
        }
    }

    fun bindData(position: Int, itemData: TreeNodeBean) {
        // Indent by 20dp per tree level
        val marginLeft = (itemData.level + 1) * ConvertUtil.dp2px(itemView.context, 20f)
        var layoutParam =
            itemView.findViewById<ImageView>(R.id.node_avatar).layoutParams as ViewGroup.MarginLayoutParams
        layoutParam.marginStart = marginLeft
        itemView.findViewById<TextView>(R.id.node_name).text = itemData.data.userName
        itemView.findViewById<TextView>(R.id.node_job_name).text = itemData.data.userJob
        Glide.with(itemView.context).load(itemData.data.userAvatar)
            .into(itemView.findViewById(R.id.node_avatar))
        itemView.setOnClickListener {
            // The listener is read at tap time; if it is unset, taps do nothing.
            nodeClickListener?.onCLickNode(position, itemData)
        }
    }
}
