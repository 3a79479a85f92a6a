/*
 * Supplies a fragment pager with one page per title, each page a MeetingChildFragment built from
 * its page index and the optional meetingType.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evrefen.hbdj.tab_home.MeetingChildFragment

/**
 * Only the visible page's fragment is resumed; the other pages that have been created stay below
 * the resumed state.
 */
class MeetingPagerAdapter(private val mTitles: Array<String>, fm: FragmentManager,
                          val meetingType : Int? = null) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The index is passed unchanged, so the first title's page receives 0, and a null meetingType
     * is passed through as null.
     */
    override fun getItem(i: Int): Fragment {
        return MeetingChildFragment.newInstance(i, meetingType)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
