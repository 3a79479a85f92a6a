package com.evrefen.hbdj.tab_mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evrefen.hbdj.tab_home.MeetingChildFragment

/**
 * One page per title (待参与/我参与的, and 我发起的 for org managers); the page index is the
 * meeting status of MeetingChildFragment.
 */
class MineMeetingPagerAdapter(private val mTitles: Array<String>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return MeetingChildFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
