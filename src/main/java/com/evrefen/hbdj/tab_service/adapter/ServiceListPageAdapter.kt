package com.evrefen.hbdj.tab_service.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evrefen.hbdj.tab_service.VolunteerServiceChildFragment

/**
 * Backs a ViewPager with one VolunteerServiceChildFragment per title, numbers pages from 1, and
 * records which page is currently primary. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * shown page's fragment is resumed.
 */
class ServiceListPageAdapter(private val mTitles: Array<String>, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var mcurrentPosition = 0
    private var fragmentList: ArrayList<VolunteerServiceChildFragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        // The page index is offset by one, so position 0 creates newInstance(1).
        val fragment = VolunteerServiceChildFragment.newInstance(position + 1)
        fragmentList.add(fragment)
        return fragment

    }

    override fun getPageTitle(position: Int): CharSequence = mTitles[position]

    override fun getCount(): Int = mTitles.size
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Updated before the superclass call each time the pager sets a page as primary.
        mcurrentPosition = position
        super.setPrimaryItem(container, position, `object`)

    }
}
