/*
 * Lists MemberGridBean entries for a map screen. Each holder is created without extra options and,
 * on bind, receives onItemListener and its item, so the address and navigation callbacks go
 * through the holder to the caller.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.MemberGridBean
import com.evrefen.hbdj.tab_build.holder.OrgMapLocationViewHolder

/**
 * 显示网格人员列表
 */
class OrgMapLocationAdapter(private val mDataList: ArrayList<MemberGridBean>
) : RecyclerView.Adapter<OrgMapLocationViewHolder>() {

  /**
   * Copied into each holder only at bind time, so set it before binding starts.
   */
  var onItemListener: OnMapItemClickListener? = null

  interface OnMapItemClickListener {
    fun onClickAddress(item: MemberGridBean)
    fun onClickNavigation(longitude: Double?, latitude: Double?)
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrgMapLocationViewHolder {
    return OrgMapLocationViewHolder.newInstance(parent)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: OrgMapLocationViewHolder, position: Int) {
      // The listener is given only when the position has an item, so a holder whose position has
      // no item keeps the listener it had before.
      mDataList.getOrNull(position)?.let {
        holder.onItemListener = onItemListener
        holder.bindData(it)
      }
  }
}
