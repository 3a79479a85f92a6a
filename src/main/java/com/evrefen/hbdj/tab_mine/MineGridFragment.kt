/*
 * Shows the current user's grid path as a list, or an empty-state tip when the user has none. The
 * path is read from PartyUserManager on every resume and split on "/" into adapter items, so
 * changes to the stored user info appear when the page becomes visible again.
 */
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
 * Description: 我的-组织信息-网格
 */
class MineGridFragment : BaseVMFragment<MineInfoViewModel>() {
  override fun getLayoutId(): Int = R.layout.fragment_mine_grid_info

  override fun initData() {

  }

  override fun initView() {
    requireView().findViewById<RecyclerView>(R.id.mine_grid_info_rv).layoutManager = LinearLayoutManager(activity!!)
  }

  override fun providerVMClass(): Class<MineInfoViewModel>? {
    return MineInfoViewModel::class.java
  }

  override fun onResume() {
    super.onResume()
    getGridInfo()
  }


  private fun getGridInfo() {
    // A null user, a null path or an empty path all take the empty-state branch.
    if (PartyUserManager.getInstance().userInfo?.gridPath.isNullOrEmpty()) {
      requireView().findViewById<TextView>(R.id.mine_grid_info_empty_tips).visibility = View.VISIBLE
      requireView().findViewById<RecyclerView>(R.id.mine_grid_info_rv).visibility = View.GONE
    } else {
      // For example, "a/b/c" yields three items: "a", "b" and "c".
      val list = PartyUserManager.getInstance().userInfo?.gridPath!!.split("/")
      if (list.isEmpty()) {
        requireView().findViewById<TextView>(R.id.mine_grid_info_empty_tips).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.mine_grid_info_rv).visibility = View.GONE
      } else {
        requireView().findViewById<TextView>(R.id.mine_grid_info_empty_tips).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.mine_grid_info_rv).visibility = View.VISIBLE
        // The adapter is replaced on each call rather than updated, so the list always matches the
        // latest path.
        requireView().findViewById<RecyclerView>(R.id.mine_grid_info_rv).adapter = MineOrgGridInfoAdapter(true, list)
      }
    }
  }
}
