/*
 * Shows one chart row followed by one row per MeetingChartBean. Position 0 is always the chart,
 * built with totalCount, and each later position p shows list entry p - 1, which is why
 * getItemCount adds one to the list size.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MeetingChartBean
import com.evrefen.hbdj.tab_home.holder.OrgLifeChartViewHolder
import com.evrefen.hbdj.tab_home.holder.OrgLifeMeetViewHolder

class OrgLifeChartAdapter(private val totalCount: Int,
    private val mDataList: ArrayList<MeetingChartBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_CHART = 2
    private val VIEW_TYPE_MEET = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CHART) {
            OrgLifeChartViewHolder.newInstance(parent, totalCount)
        } else OrgLifeMeetViewHolder.newInstance(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // For a list of 3 beans, position 0 is the chart and positions 1 to 3 are meeting rows.
        return if (position == 0) VIEW_TYPE_CHART else VIEW_TYPE_MEET
    }

    override fun getItemCount(): Int {
        return mDataList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrgLifeChartViewHolder -> {
                holder.bindData()
            }
            is OrgLifeMeetViewHolder -> {
                // Position 1 reads index 0, and getOrNull skips the bind if the shifted index is
                // past the end of the list.
                mDataList.getOrNull(position - 1)?.run {
                    holder.bindData(this)
                }
            }
            else -> {}
        }
    }
}
