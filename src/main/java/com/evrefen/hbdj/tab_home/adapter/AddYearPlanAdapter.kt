/*
 * Lists the plans of one year, followed by a single trailing "add" row. Plan rows and the add row
 * use different holders, and both kinds receive the shared click listener when they are bound. The
 * year field is handed to every plan row on bind.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.tab_home.holder.PlanAddViewHolder
import com.evrefen.hbdj.tab_home.holder.PlanViewHolder

class AddYearPlanAdapter(
    var year: Int,
    private val mDataList: List<YearPlanBean>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        private const val ITEM_TYPE_PLAN = 0
        private const val ITEM_TYPE_ADD = 1
    }

    interface OnPlanItemClickListener{

        fun onClickDelete(position:Int)

        fun onClickAdd()
    }

    /**
     * Read at bind time, so holders that are already bound keep the old listener until they are
     * rebound.
     */
    var itemClickListener: OnPlanItemClickListener? = null

    // the last position holds the "add" entry
    override fun getItemViewType(position: Int): Int {
        // A position equal to the list size is the extra row that getItemCount adds. For example,
        // with 3 plans, positions 0–2 are plans and 3 is the add row. An empty list shows only the
        // add row.
        return if(mDataList.size == position) ITEM_TYPE_ADD else ITEM_TYPE_PLAN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ITEM_TYPE_ADD){
            PlanAddViewHolder.newInstance(parent)
        }else {
            PlanViewHolder.newInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PlanAddViewHolder){
            holder.planClickListener = itemClickListener
            holder.bindData(position)
        }else if(holder is PlanViewHolder){
            // getOrNull guards the lookup, so a plan holder at an out-of-range position is left
            // unbound.
            val item = mDataList.getOrNull(position)
            if(item != null) {
                holder.planClickListener = itemClickListener
                holder.bindData(position,year,item)
            }
        }
    }
}
