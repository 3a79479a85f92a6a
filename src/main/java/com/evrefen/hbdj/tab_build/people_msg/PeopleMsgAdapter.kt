/*
 * Shows a list of ConditionDetailBean items in a RecyclerView, one TopicViewHolder per item, and
 * hands each holder the adapter's click listener so that taps reach whoever set itemListener.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.ConditionDetailBean
import com.evrefen.hbdj.tab_build.holder.TopicViewHolder

class PeopleMsgAdapter(private val mDataList: List<ConditionDetailBean>) :
    RecyclerView.Adapter<TopicViewHolder>() {
    var itemListener: OnPeopleMsgItemClickListener? = null
    interface OnPeopleMsgItemClickListener{
        fun onClickPeopleMsg(ncId : String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        return TopicViewHolder.newInstance(parent)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            // The listener is copied into the holder at bind time, so setting it after binding
            // only affects rows bound later.
            holder.itemListener = itemListener
            holder.bindData(it)
        }

    }
}
