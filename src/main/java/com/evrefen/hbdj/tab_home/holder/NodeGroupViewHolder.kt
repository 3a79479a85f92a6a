/*
 * Draws one group node of an indented structure tree. The adapter inflates the row with
 * newInstance, may set nodeClickListener, then calls bindData. bindData indents the expand icon by
 * depth, sizes the title by level, picks the plus or minus icon, and shows the group name and
 * description.
 */
package com.evrefen.hbdj.tab_home.holder

import android.util.TypedValue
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

class NodeGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The listener is read when the row is tapped, not when it is bound, so it can be set before
     * or after bindData.
     */
    var nodeClickListener: StructTreeAdapter.OnNodeClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): NodeGroupViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_group_node, parent, false)
            return NodeGroupViewHolder(view)
        }
    }

    fun bindData(position: Int, itemData: TreeNodeBean) {
        // Indent by 20dp per tree level
        val marginLeft = (itemData.level + 1) * ConvertUtil.dp2px(itemView.context, 20f)
        var layoutParam =
            itemView.findViewById<ImageView>(R.id.expand_status).layoutParams as ViewGroup.MarginLayoutParams
        layoutParam.marginStart = marginLeft
        // Top-level groups use 16sp; all deeper levels use 14sp.
        if (itemData.level == 0) {
            itemView.findViewById<TextView>(R.id.node_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            itemView.findViewById<TextView>(R.id.node_name).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        // Shows plus only for a collapsed node with children; a childless group shows minus.
        if (itemData.hasChild && !itemData.isExpanded) {
            itemView.findViewById<ImageView>(R.id.expand_status)
                .setImageResource(R.mipmap.add_struct)
        } else {
            itemView.findViewById<ImageView>(R.id.expand_status)
                .setImageResource(R.mipmap.minus_struct)
        }
        itemView.findViewById<TextView>(R.id.node_name).text = itemData.data.groupName
        itemView.findViewById<TextView>(R.id.node_job_name).text = itemData.data.groupDesc
        itemView.setOnClickListener {
            nodeClickListener?.onCLickNode(position, itemData)
        }
    }
}
