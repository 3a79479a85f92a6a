/*
 * Lists MemberOrgBean entries for one organization's members. showLeftIcon is fixed when each
 * holder is created. The click listener and enableNavigation are handed to the holder on every
 * bind, so holders that RecyclerView reuses always carry this adapter's settings.
 */
package com.evrefen.hbdj.tab_build.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.model.MemberOrgBean
import com.evrefen.hbdj.tab_build.holder.MemberViewHolder

/**
 * 单位党员详情列表
 */
class MemberAdapter(private val mDataList: List<MemberOrgBean>, private val showLeftIcon: Boolean, private val enableNavigation: Boolean = true
) : RecyclerView.Adapter<MemberViewHolder>() {

  /**
   * Each holder reads this only when it is bound, so a later change needs a rebind to take effect.
   */
  var mMemberClickListener: MemberClickListener? = null

  interface MemberClickListener {
    fun onClickMember(item: MemberOrgBean)
    fun onClickPhone(item: String?)
    fun onClickAddress(longitude: Double?, latitude: Double?)
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
    return MemberViewHolder.newInstance(parent, showLeftIcon)
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
    holder.mMemberClickListener = mMemberClickListener
    mDataList.getOrNull(position)?.let {
      // Set only when an item exists. By default it is true, so navigation stays on unless the
      // caller turns it off.
      holder.mEnableNavigation = enableNavigation
      holder.bindData(it)
    }
  }
}
