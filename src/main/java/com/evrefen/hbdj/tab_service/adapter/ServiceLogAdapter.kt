/*
 * Lists VolunteerLogBean entries and passes every row's bindData the same isCheck value, which is
 * 0 unless given, along with its entry.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.VolunteerLogBean
import com.evrefen.hbdj.tab_service.holder.VolunteerServiceLogViewHolder

class ServiceLogAdapter(var mDataList: List<VolunteerLogBean>, var isCheck:Int=0) : RecyclerView.Adapter<VolunteerServiceLogViewHolder>() {
    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: VolunteerServiceLogViewHolder, position: Int) {
        // isCheck is read at bind time, so changing it takes effect only for rows bound
        // afterwards.
        mDataList.getOrNull(position)?.let { holder.bindData(it,isCheck) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolunteerServiceLogViewHolder = VolunteerServiceLogViewHolder.newInstance(parent)

}
