/*
 * Shows UnitedMeetingBean entries in a RecyclerView with no listener or options. Each holder gets
 * only its item, and the caller's list is read live.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.UnitedMeetingBean
import com.evrefen.hbdj.tab_build.holder.UnitedMeetingViewHolder

/**
 * 联合党总会列表
 */
class UnitedMeetingAdapter(private val mDataList: List<UnitedMeetingBean>
) : RecyclerView.Adapter<UnitedMeetingViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitedMeetingViewHolder {
    return UnitedMeetingViewHolder.newInstance(parent)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: UnitedMeetingViewHolder, position: Int) {
    // A position with no item leaves the holder unbound, so it keeps its previous content rather
    // than throwing.
    mDataList.getOrNull(position)?.let {
      holder.bindData(it)
    }
  }
}
