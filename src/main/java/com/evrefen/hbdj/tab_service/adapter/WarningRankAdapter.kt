/*
 * Shows warning-count beans as rows, one WarningRankViewHolder each. mDataList is a public var, so
 * after replacing it the caller must notify the adapter before the RecyclerView redraws.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.WarningCountBean
import com.evrefen.hbdj.tab_service.holder.WarningRankViewHolder

class WarningRankAdapter(var mDataList: List<WarningCountBean>) : RecyclerView.Adapter<WarningRankViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningRankViewHolder {
        return WarningRankViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: WarningRankViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let { holder.bindData(it) }
    }
}
