/*
 * Feeds a view pager with one VoteFragment per title, telling each fragment its position; the
 * titles array sets both the page count and each tab label.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_home.VoteFragment

/**
 * Only the page on screen is moved to the resumed state.
 */
class VotePagerAdapter(private val mTitles: Array<String>, fragmentManager: FragmentManager):FragmentPagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return VoteFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int):CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int  = mTitles.size


}
