/*
 * Shows NotificationItemBean rows with a single holder type and passes each row's pass and refuse
 * actions to a listener that is set on the adapter.
 */
package com.evrefen.hbdj.tab_home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.model.NotificationItemBean
import com.evrefen.hbdj.tab_home.holder.NotificationViewHolder

class NotificationListAdapter(private val mDataList: MutableList<NotificationItemBean>)
    : RecyclerView.Adapter<NotificationViewHolder>() {

    interface OnMyNoticeClickListener {
        fun noticePassClick(bean: NotificationItemBean)
        fun noticeRefuseClick(bean: NotificationItemBean)
    }

    /**
     * Each holder gets its own copy of this reference when it is bound, so a new value reaches
     * only rows that are bound after the change.
     */
    var onNoticeListener: OnMyNoticeClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        mDataList.getOrNull(position)?.run {
            // The listener is assigned before bindData, so it is already in place while the row is
            // being bound.
            holder.onNoticeListener = onNoticeListener
            holder.bindData(this)
        }
    }
}
