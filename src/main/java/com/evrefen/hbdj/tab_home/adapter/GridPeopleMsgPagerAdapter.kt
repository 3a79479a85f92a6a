/*
 * Supplies one GridPeopleMsgListFragment per title. Each fragment gets its zero-based page index
 * and the fixed gridId, while the count and tab labels come from the titles array.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_home.GridPeopleMsgListFragment

class GridPeopleMsgPagerAdapter(
    val gridId: Int,
    titles: Array<String>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val mTitles = titles

    override fun getItem(position: Int): Fragment {
        // The index is passed unshifted, so the first tab gets 0. Position comes first in the
        // argument list and gridId second.
        return GridPeopleMsgListFragment.newInstance(position,gridId)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
