/*
 * Binds a list of welfare beans into a RecyclerView, creating a WelfareViewHolder per row and
 * letting it fill the views. The list reference is fixed when the adapter is built.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.WelfareBean
import com.evrefen.hbdj.tab_service.holder.WelfareViewHolder

class WelfareListAdapter(private val mDataList: List<WelfareBean>) : RecyclerView.Adapter<WelfareViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareViewHolder {
        return WelfareViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: WelfareViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }
}
