/*
 * Builds the pages of MineScoreActivity. Position 0 gives MineScoreListFragment and every other
 * position gives MineScoreExchangeFragment. Titles and the page count both come from mTitles.
 */
package com.evrefen.hbdj.tab_mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evrefen.hbdj.tab_mine.MineScoreExchangeFragment
import com.evrefen.hbdj.tab_mine.MineScoreListFragment

/**
 * 我的积分：page 0 is the points history, every later page the exchange history.
 */
class MineScorePagerAdapter(private val mTitles: Array<String>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // A title array with more than two entries gives extra exchange pages, not an error. For
        // example, three titles give list, exchange, exchange.
        return when (position) {
            0 -> MineScoreListFragment()
            else -> MineScoreExchangeFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
