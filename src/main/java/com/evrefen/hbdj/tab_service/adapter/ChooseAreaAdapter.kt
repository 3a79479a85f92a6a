/*
 * Lists MemberGridBean entries as rows. The adapter hands its onClickAreaListener to each holder
 * at bind time, so clicks reach the caller through the holder.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.tab_service.holder.ChooseAreaViewHolder

class ChooseAreaAdapter(var mDataList: List<MemberGridBean>) : RecyclerView.Adapter<ChooseAreaViewHolder>() {
    var onClickAreaListener: OnClickAreaListener? = null
    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ChooseAreaViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            // The listener is copied on every bind, so a listener set after rows are shown reaches
            // them only once they are rebound.
            holder.onClickAreaListener = onClickAreaListener
            holder.bindData(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAreaViewHolder = ChooseAreaViewHolder.newInstance(parent)


    interface OnClickAreaListener {
        fun onClickArea(bean: MemberGridBean)
    }
}
