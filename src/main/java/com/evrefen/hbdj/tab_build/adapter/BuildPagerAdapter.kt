/*
 * Builds the top-level organization tabs, with getItem choosing a parent fragment and a type key
 * for each position. The number of pages and their titles come from mTitles, whose order must
 * match the when branches.
 */
package com.evrefen.hbdj.tab_build.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_build.BuildDWParentFragment
import com.evrefen.hbdj.tab_build.BuildParentFragment

/**
 * 党组织详情页面
 */
class BuildPagerAdapter(private val mTitles: Array<String>,
                        fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * Positions 0 and 2 both use BuildParentFragment and differ only by key, and any position from 2
   * up gets "dangJianLianMeng".
   */
  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> BuildParentFragment.newInstance("daGongWei")//大工委
      1 -> BuildDWParentFragment.newInstance("daDangWei")//大党委
      else -> BuildParentFragment.newInstance("dangJianLianMeng")//党建联盟
    }
  }

  override fun getPageTitle(position: Int): CharSequence {
    return mTitles[position]
  }


  override fun getCount(): Int {
    return mTitles.size
  }


}
