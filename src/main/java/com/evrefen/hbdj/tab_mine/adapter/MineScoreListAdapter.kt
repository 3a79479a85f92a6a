/*
 * Fills a RecyclerView with the points history, one MineScoreHolder per ScoreDetailBean, in list
 * order.
 */
package com.evrefen.hbdj.tab_mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.ScoreDetailBean
import com.evrefen.hbdj.tab_mine.holder.MineScoreHolder

/**
 * 积分明细：one row per activity that earned points.
 */
class MineScoreListAdapter(private val mDataList: List<ScoreDetailBean>) :
    RecyclerView.Adapter<MineScoreHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineScoreHolder {
        return MineScoreHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: MineScoreHolder, position: Int) {
        // The adapter reads the stored list at bind time. Any change to that list needs a notify
        // call on the adapter.
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }
}
