/*
 * Supplies one AddressCenterListFragment per title, passing the page index as the fragment's
 * argument. The page count and the tab labels both come from the titles array, and only the
 * visible page is resumed.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_home.AddressCenterListFragment

class AddressCenterPagerAdapter(
    titles: Array<String>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val mTitles = titles

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the position
        // yet.
        return AddressCenterListFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
