/*
 * Shows plans as a single-choice list. The adapter stores one selected plan id, binds the row with
 * the matching id as checked, and can map that id back to the plan's time. The check listener is
 * handed to each holder on bind.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.YearPlanBean
import com.evrefen.hbdj.tab_home.holder.ChooseMeetingPlanViewHolder

class ChooseMeetingPlanAdapter(
    private val mDataList: List<YearPlanBean>
): RecyclerView.Adapter<ChooseMeetingPlanViewHolder>(){

    private var selectedPlanId: String? = null

    /**
     * This does not notify the adapter, so the caller must refresh the list before the rows show
     * the new selection.
     */
    fun setSelectedPlanId(id: String?){
        this.selectedPlanId = id
    }

    fun getSelectedPlanId():String?{
        return this.selectedPlanId
    }

    /**
     * Returns null when nothing is selected or when no plan has that id. If several plans share
     * the id, the first plan's planTime is returned.
     */
    fun getSelectedPlanTime():String?{
        return if(selectedPlanId == null) null
        else mDataList.firstOrNull { it.id == selectedPlanId }?.planTime
    }

    interface OnPlanCheckedListener{
        fun onPlanCheck(itemData: YearPlanBean)
    }

    var onPlanCheckedListener: OnPlanCheckedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseMeetingPlanViewHolder {
        return ChooseMeetingPlanViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: ChooseMeetingPlanViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            holder.onPlanCheckedListener = onPlanCheckedListener
            // The comparison is by value, so a null selection would also check any plan whose id
            // is null.
            if(selectedPlanId == it.id) {
                holder.bindData(it,true)
            }else{
                holder.bindData(it,false)
            }
        }

    }
}
