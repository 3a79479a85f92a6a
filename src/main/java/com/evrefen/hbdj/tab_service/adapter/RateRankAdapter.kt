/*
 * Lists RateRankBean entries in a RecyclerView. Each entry is drawn by a RateRankViewHolder built
 * through newInstance and filled by bindData.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.RateRankBean
import com.evrefen.hbdj.tab_service.holder.RateRankViewHolder

class RateRankAdapter(var mDataList: List<RateRankBean>) : RecyclerView.Adapter<RateRankViewHolder>() {


    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: RateRankViewHolder, position: Int) {
        // getOrNull skips positions outside the list, so nothing is bound there.
        mDataList.getOrNull(position)?.let { holder.bindData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateRankViewHolder = RateRankViewHolder.newInstance(parent)

}
