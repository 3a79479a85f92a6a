/*
 * Backs the transfer screen's tabbed pager, with one page per title, each a TransferMemberFragment
 * for the same ncId.
 */
package com.evrefen.hbdj.tab_build.people_msg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, and the others stop
 * at STARTED.
 */
class TransferPagerAdapter(
    private val mTitles: Array<String>,
    private val ncId: String,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Page 0 gets index 0 (child managers), and every other position is built with index 1. For
     * example, three titles give pages 0, 1 and 1, which means two parent-manager pages.
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        fragment = when (position) {
            0 -> TransferMemberFragment.newInstance(
                position,
                ncId
            )
            else -> TransferMemberFragment.newInstance(
                1,
                ncId
            )
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return this.mTitles[position]
    }

    /**
     * The page count comes only from mTitles, so its length decides how many pages exist.
     */
    override fun getCount(): Int {
        return mTitles.size
    }
}
