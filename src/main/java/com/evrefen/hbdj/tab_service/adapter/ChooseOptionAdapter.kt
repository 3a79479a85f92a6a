/*
 * Lists CommonOptionBean entries as rows. On bind, each holder gets the adapter's
 * OnClickOptionListener, stored in the field onClickAreaListener, so the holder can report the
 * chosen option.
 */
package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.CommonOptionBean
import com.evrefen.hbdj.tab_service.holder.ChooseOptionViewHolder

class ChooseOptionAdapter(var mDataList: List<CommonOptionBean>) : RecyclerView.Adapter<ChooseOptionViewHolder>() {
    var onClickAreaListener: OnClickOptionListener? = null
    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ChooseOptionViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            // Reassigned on every bind, so a recycled holder carries the adapter's current
            // listener, even when it is null.
            holder.onClickAreaListener = onClickAreaListener
            holder.bindData(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseOptionViewHolder = ChooseOptionViewHolder.newInstance(parent)


    interface OnClickOptionListener {
        fun onClickArea(bean: CommonOptionBean)
    }
}
