/*
 * Fills a RecyclerView with exchange records, one MineScoreExchangeHolder per ExchangeDetailBean,
 * in list order.
 */
package com.evrefen.hbdj.tab_mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.ExchangeDetailBean
import com.evrefen.hbdj.tab_mine.holder.MineScoreExchangeHolder

/**
 * 积分兑换记录：one row per exchange.
 */
class MineScoreExchangeAdapter(private val mDataList: List<ExchangeDetailBean>) :
    RecyclerView.Adapter<MineScoreExchangeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineScoreExchangeHolder {
        return MineScoreExchangeHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: MineScoreExchangeHolder, position: Int) {
        // The adapter keeps a reference to the list rather than a copy. If the list changes, the
        // adapter must be notified before the count and the rows agree again.
        mDataList.getOrNull(position)?.let {
            holder.bindData(it)
        }
    }
}
