/*
 * Shows OrganizationBean items in a RecyclerView. It has no listener or options, so each holder
 * gets only its item, and the adapter keeps the caller's list and reads its size live.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.OrganizationBean
import com.evrefen.hbdj.tab_build.holder.OrganizationViewHolder

/**
 * 组织架构列表
 */
class OrganizationAdapter(private val mDataList: ArrayList<OrganizationBean>
) : RecyclerView.Adapter<OrganizationViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
    return OrganizationViewHolder.newInstance(parent)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
    // getOrNull skips binding when the list shrank without a notify, so the holder keeps its old
    // content instead of throwing.
    mDataList.getOrNull(position)?.let {
      holder.bindData(it)
    }
  }
}
