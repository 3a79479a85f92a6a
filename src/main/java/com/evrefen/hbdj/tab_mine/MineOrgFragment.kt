package com.evrefen.hbdj.tab_mine

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_mine.adapter.MineOrgGridInfoAdapter

/**
 * Description: 我的-组织信息-支部
 */
class MineOrgFragment : BaseVMFragment<MineInfoViewModel>() {
  override fun getLayoutId(): Int = R.layout.fragment_mine_org_info

  override fun initData() {

  }

  override fun initView() {
    requireView().findViewById<RecyclerView>(R.id.mine_org_info_rv).layoutManager = LinearLayoutManager(requireActivity())
  }

  override fun providerVMClass(): Class<MineInfoViewModel>? {
    return MineInfoViewModel::class.java
  }

  /**
   * Reloads on every resume, so a changed org path shows after returning to this page.
   */
  override fun onResume() {
    super.onResume()
    getOrgInfo()
  }

  private fun getOrgInfo() {
    // orgPath is slash-separated and each segment becomes one row. A missing user or an empty
    // path shows the empty tip and hides the list.
    val list = PartyUserManager.getInstance().userInfo?.orgPath?.split("/")?.filter { it.isNotEmpty() }
    if (list.isNullOrEmpty()) {
      requireView().findViewById<TextView>(R.id.mine_org_info_empty_tips).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.mine_org_info_rv).visibility = View.GONE
    } else {
      requireView().findViewById<TextView>(R.id.mine_org_info_empty_tips).visibility = View.GONE
      requireView().findViewById<RecyclerView>(R.id.mine_org_info_rv).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.mine_org_info_rv).adapter = MineOrgGridInfoAdapter(false, list)
    }
  }
}
