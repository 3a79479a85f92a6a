/*
 * Lists ScoreRankItemBean entries in a RecyclerView, one ScoreRankViewHolder per entry. The list
 * is fixed at construction.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.ScoreRankItemBean
import com.evrefen.hbdj.tab_service.holder.ScoreRankViewHolder

class ScoreRankAdapter(private val mDataList: List<ScoreRankItemBean>) : RecyclerView.Adapter<ScoreRankViewHolder>() {


    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ScoreRankViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing.
        mDataList.getOrNull(position)?.let { holder.bindData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreRankViewHolder = ScoreRankViewHolder.newInstance(parent)

}
