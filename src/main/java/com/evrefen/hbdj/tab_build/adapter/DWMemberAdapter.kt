/*
 * Lists GridChildBean items, and each holder is created with showLeftIcon and bound to one item.
 * Click events reach the caller through mMemberClickListener, which is handed to each holder as it
 * binds.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.GridChildBean
import com.evrefen.hbdj.tab_build.holder.DWMemberViewHolder

/**
 * 大党委列表
 */
class DWMemberAdapter(private val mDataList: List<GridChildBean>, private val showLeftIcon: Boolean
) : RecyclerView.Adapter<DWMemberViewHolder>() {

  /**
   * Read on every bind, so set it before the list is shown, or notify the adapter afterwards.
   */
  var mMemberClickListener: MemberClickListener? = null

  interface MemberClickListener {
    fun onClickMember(title: String,gridId: String)
    fun onClickPhone(item: String?)
    fun onClickAddress(longitude: Double?, latitude: Double?)
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DWMemberViewHolder {
    return DWMemberViewHolder.newInstance(parent, showLeftIcon)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: DWMemberViewHolder, position: Int) {
    // Assigned before the null check, so the holder gets the listener even when no item exists at
    // that position.
    holder.mMemberClickListener = mMemberClickListener
    mDataList.getOrNull(position)?.let {
      holder.bindData(it)
    }
  }
}
