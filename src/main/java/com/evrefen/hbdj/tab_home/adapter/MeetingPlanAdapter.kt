/*
 * Shows MeetingPlanItem rows in one list, splitting them into header and item rows by isHeader.
 * The view-type code from getItemViewType chooses between the year-plan group holder and the
 * year-plan item holder, and onBindViewHolder binds a header with the row's date and an item with
 * the row's bean.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MeetingPlanItem
import com.evrefen.hbdj.tab_home.holder.MeetingYearPlanGroupHolder
import com.evrefen.hbdj.tab_home.holder.MeetingYearPlanViewHolder

class MeetingPlanAdapter(private val mDataList: ArrayList<MeetingPlanItem>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType only ever returns these two codes, and onCreateViewHolder treats every code
     * except VIEW_TYPE_HEADER as an item.
     */
    private val VIEW_TYPE_HEADER = 2
    private val VIEW_TYPE_ITEM = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            MeetingYearPlanGroupHolder.newInstance(parent)
        } else MeetingYearPlanViewHolder.newInstance(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mDataList[position].isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mDataList.getOrNull(position)?.run {
            when (holder) {
                is MeetingYearPlanGroupHolder -> {
                    holder.bindData(this@run.date)
                }
                is MeetingYearPlanViewHolder -> {
                    // An item row with a null bean is left unbound.
                    this@run.bean?.run {
                        holder.bindData(this)
                    }
                }
                else -> {}
            }
        }
    }
}
