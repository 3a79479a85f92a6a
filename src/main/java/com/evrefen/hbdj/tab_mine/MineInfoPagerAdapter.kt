/*
 * Maps pager positions to the info, organization and grid fragments, titled from mTitles; only the
 * current page is resumed, so each page's onResume refresh runs when it is shown.
 */
package com.evrefen.hbdj.tab_mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Description: 我的信息Pager适配器
 */
class MineInfoPagerAdapter(
  private val mTitles: Array<String>,
  fragmentManager: FragmentManager
) : FragmentPagerAdapter(
  fragmentManager,
  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
  /**
   * Any position past 1 yields a MineGridFragment.
   */
  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> {
        MineInfoFragment()
      }
      1 -> {
        MineOrgFragment()
      }
      else -> {
        MineGridFragment()
      }
    }
  }

  override fun getPageTitle(position: Int): CharSequence {
    return mTitles[position]
  }

  override fun getCount(): Int {
    return mTitles.size
  }
}
