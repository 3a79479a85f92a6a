/*
 * Backs a ViewPager2 with a fixed number of pages set at construction, each a
 * WisdomTopicCardFragment told both its own position and the total count.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evrefen.hbdj.tab_home.WisdomTopicCardFragment

class WisdomTopicPagerAdapter(activity: FragmentActivity, private val count: Int) :FragmentStateAdapter(activity){

    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        return WisdomTopicCardFragment.newInstance(position,count)
    }
}
