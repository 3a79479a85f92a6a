/*
 * Supplies one GridMeetingChildFragment per title. Each fragment gets the fixed orgId and a
 * 1-based page number, while the page count and tab labels come from the titles array.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_home.GridMeetingChildFragment

class GridMeetingPagerAdapter(
    private val orgId: Int,
    titles: Array<String>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val mTitles = titles

    override fun getItem(position: Int): Fragment {
        // The page number is shifted by one, so the first tab at position 0 asks for page 1 and
        // the third tab asks for page 3.
        return GridMeetingChildFragment.newInstance(orgId, position + 1)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
