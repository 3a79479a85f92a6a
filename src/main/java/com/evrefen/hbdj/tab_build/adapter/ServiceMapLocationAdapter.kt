/*
 * Lists MemberOrgBean entries on a member map screen. It follows the same path as the grid map
 * list: each holder is created plainly and, on bind, gets onItemListener and its item, and address
 * and navigation taps go back through the listener.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.holder.ServiceMapLocationViewHolder

/**
 * 党员地图定位
 */
class ServiceMapLocationAdapter(private val mDataList: ArrayList<MemberOrgBean>
) : RecyclerView.Adapter<ServiceMapLocationViewHolder>() {

  /**
   * Each holder reads this only when bound, so replacing it needs a rebind to reach holders
   * already on screen.
   */
  var onItemListener: OnMapItemClickListener? = null

  interface OnMapItemClickListener {
    fun onClickAddress(item: MemberOrgBean)
    fun onClickNavigation(longitude: Double?, latitude: Double?)
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceMapLocationViewHolder {
    return ServiceMapLocationViewHolder.newInstance(parent)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: ServiceMapLocationViewHolder, position: Int) {
    // When no item exists at that position, the holder gets neither the listener nor data and
    // keeps what it had before.
    mDataList.getOrNull(position)?.let {
      holder.onItemListener = onItemListener
      holder.bindData(it)
    }
  }
}
