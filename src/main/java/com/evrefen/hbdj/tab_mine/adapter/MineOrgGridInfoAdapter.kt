package com.evrefen.hbdj.tab_mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.tab_mine.holder.MineOrgGridHolder

/**
 * One row per level of an org or grid path; isGrid picks the row icon.
 */
class MineOrgGridInfoAdapter(private val isGrid: Boolean, private val mDataList: List<String>) :
    RecyclerView.Adapter<MineOrgGridHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineOrgGridHolder {
        return MineOrgGridHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: MineOrgGridHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            holder.bindData(isGrid, it)
        }
    }
}
