/*
 * Shows a grid node's name with an arrow marking nodes that have children, and passes clicks on
 * the whole row, with the bound node, to itemListener.
 */
package com.evrefen.hbdj.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.GridNodeItem

class GridNodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemListener: GridNodeAdapter.NodeClickListener? = null

    fun bindData(itemData: GridNodeItem) {
        itemView.findViewById<TextView>(R.id.org_node_title_tv).text = itemData.name
        // Show the arrow only for nodes that have children
        if ((itemData.children?.size ?: 0) > 0) {
            itemView.findViewById<ImageView>(R.id.org_node_arrow_iv).visibility = View.VISIBLE
        } else itemView.findViewById<ImageView>(R.id.org_node_arrow_iv).visibility = View.GONE

        // Replaces the click handler from any earlier bind; itemListener is read at click time,
        // and if it is null the click is dropped.
        itemView.setOnClickListener { itemListener?.onClickNode(itemData) }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): GridNodeViewHolder {
            val itemView =
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_org_ndoe, parent, false)
            return GridNodeViewHolder(itemView)
        }
    }
}
