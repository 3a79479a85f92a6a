/*
 * Builds the tabbed detail pages for one organization, creating a fresh fragment for each position
 * and passing each one mOrgId. The page count and the titles both come from mTitles, so that
 * array's order must match the positions in getItem.
 */
package com.evrefen.hbdj.tab_build.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_build.child.BuildMeetingFragment
import com.evrefen.hbdj.tab_build.child.BuildMemberFragment
import com.evrefen.hbdj.tab_build.child.CommonChildFragment

/**
 * 属地党建详情页面
 */
class AreaBuildPagerAdapter(private val mOrgId: String,
                            private val mTitles: Array<String>,
                            fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * Positions 0 to 3 are fixed, and every later position gets the "task" page; with five titles,
   * position 4 is "task".
   */
  override fun getItem(position: Int): Fragment {
    return when (position) {
      0 -> BuildMemberFragment.newInstance(mOrgId)//单位党员
      1 -> BuildMeetingFragment.newInstance(mOrgId)//联合党总会
      2 -> CommonChildFragment.newInstance(mOrgId,"require")//意见建议
      3 -> CommonChildFragment.newInstance(mOrgId,"service")//政务服务
      else -> CommonChildFragment.newInstance(mOrgId,"task")//工作任务
    }
  }

  /**
   * A position outside mTitles throws, but the pager only asks for positions below getCount.
   */
  override fun getPageTitle(position: Int): CharSequence {
    return mTitles[position]
  }


  override fun getCount(): Int {
    return mTitles.size
  }


}
