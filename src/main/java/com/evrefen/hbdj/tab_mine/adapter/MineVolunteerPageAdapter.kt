/*
 * Supplies the volunteer pages. Each position gets a MineVolunteerFragment made with that index,
 * titled from mTitles, and the size of mTitles sets the page count.
 */
package com.evrefen.hbdj.tab_mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evrefen.hbdj.tab_mine.MineVolunteerFragment

/**
 * One page per title; the page index is the activity status of MineVolunteerFragment.
 */
class MineVolunteerPageAdapter(private val mTitles: Array<String>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // This is called only for positions whose fragment the FragmentManager does not already
        // hold.
        return MineVolunteerFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
