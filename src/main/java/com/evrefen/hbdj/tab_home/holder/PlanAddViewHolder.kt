/*
 * Provides the trailing "add" row of the year-plan list, which holds no data. The adapter assigns
 * planClickListener, and a tap on the row forwards to its onClickAdd.
 */
package com.evrefen.hbdj.tab_home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_home.adapter.AddYearPlanAdapter

import kotlin.jvm.JvmStatic

class PlanAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must be set before the user taps the row, because a null listener makes the tap do nothing.
     */
    var planClickListener: AddYearPlanAdapter.OnPlanItemClickListener? = null

    fun bindData(position: Int){
        itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The safe call skips the callback when no listener is assigned.
                planClickListener?.onClickAdd()
            }
        })
    }

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): PlanAddViewHolder{
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_year_plan_add, parent, false)
            return PlanAddViewHolder(itemView)
        }
    }
}
