/*
 * Backs a view pager whose page count and tab labels both come from the titles array; getItem
 * gives position 0 a StructFragment, position 1 a ContactFragment and any other position a
 * RecentUserFragment, passing the position to each factory.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.evrefen.hbdj.tab_home.ContactFragment
import com.evrefen.hbdj.tab_home.RecentUserFragment
import com.evrefen.hbdj.tab_home.StructFragment

class StructPagerAdapter(private val mTitles: Array<String>, fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int):Fragment {
        return when(position){
            0 ->{
                StructFragment.newInstance(position)
            }
            1 ->{
                ContactFragment.newInstance(position)
            }
            else ->{
                // Every position from 2 up lands here, so with four titles pages 2 and 3 would
                // both be RecentUserFragment.
                RecentUserFragment.newInstance(position)
            }
        }
    }

    override fun getPageTitle(position: Int):CharSequence{

        return mTitles[position]
    }

    override fun getCount():Int  = mTitles.size
}
