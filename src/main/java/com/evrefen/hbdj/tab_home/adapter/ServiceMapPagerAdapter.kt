/*
 * Builds one MapChildServiceFragment page per title and marks the page at mDefaultPosition as the
 * default. Since getItemPosition always returns POSITION_NONE, reassigning mTitles or
 * mDefaultPosition and then calling notifyDataSetChanged rebuilds the pages from getItem.
 */
package com.evrefen.hbdj.tab_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.evrefen.hbdj.tab_home.MapChildServiceFragment

class ServiceMapPagerAdapter(var mTitles: Array<String>,
          var mDefaultPosition: Int = 0, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    //通过子类对象定义此方法，选择自己的模式
    override fun getItemPosition(`object`: Any): Int {
        //POSITION_NONE即自动刷新adapter。
        return PagerAdapter.POSITION_NONE
    }

    override fun getItem(i: Int): Fragment {
        // This flag is true for exactly one page when mDefaultPosition lies in 0 until
        // mTitles.size, and false for every page otherwise.
        return MapChildServiceFragment.newInstance(mTitles[i], mDefaultPosition == i)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }
}
