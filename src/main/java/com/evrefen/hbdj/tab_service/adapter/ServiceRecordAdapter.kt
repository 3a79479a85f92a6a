/*
 * Shows volunteer record beans in a RecyclerView, one VolunteerServiceRecordViewHolder per row,
 * and passes each holder the row position plus one isCheck flag shared by all rows.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.VolunteerRecordBean
import com.evrefen.hbdj.tab_service.holder.VolunteerServiceRecordViewHolder

class ServiceRecordAdapter(var mDataList: List<VolunteerRecordBean>, private var isCheck: Int = 0) : RecyclerView.Adapter<VolunteerServiceRecordViewHolder>() {



    fun isCheck(): Int = isCheck

    /**
     * The new value is only stored and no notify call is made, so rows already on screen keep the
     * old flag until they are rebound.
     */
    fun setCheck(isCheck: Int) {
        this.isCheck = isCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolunteerServiceRecordViewHolder {
        return VolunteerServiceRecordViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: VolunteerServiceRecordViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            holder.bindData(position, it, isCheck)
        }
    }
}
