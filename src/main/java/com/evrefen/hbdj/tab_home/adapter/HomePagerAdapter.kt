/*
 * Supplies one HomePostFragment per title, turning the tab position into a post type number. The
 * page count and tab labels come from the titles array, and only the visible page is resumed.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_home.HomePostFragment

class HomePagerAdapter(
    titles: Array<String>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val mTitles = titles

    // the third tab shows post type 4, the others map to position + 1
    override fun getItem(position: Int): Fragment {
        // Positions 0, 1, 2 and 3 give types 1, 2, 4 and 4, so with four or more titles the third
        // and fourth tabs ask for the same type.
        return HomePostFragment.newInstance(if(position == 2) 4 else position + 1)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
