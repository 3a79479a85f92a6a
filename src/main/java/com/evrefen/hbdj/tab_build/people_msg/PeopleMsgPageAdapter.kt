/*
 * Builds one PeopleMsgListFragment page per title, with the page count and the tab labels both
 * read from the titles array, so they stay aligned.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PeopleMsgPageAdapter(isMyself: Boolean, titles: Array<String>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTitles: Array<String> = titles
    private val isMyself: Boolean = isMyself

    override fun getItem(position: Int): Fragment {
        // Each page gets its own index and the fixed value 1.
        return PeopleMsgListFragment.newInstance(isMyself, position, 1)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }


}
