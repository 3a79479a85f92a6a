/*
 * Works like the organization map, but for three service categories. initView builds the pager,
 * tabs and listener, and onActivityCreated fetches the activity-scoped RedMapViewModel.
 * onPageSelected forwards the title at the selected index to onSwitchMapLabelsByTitle.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_home.adapter.ServiceMapPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * 党建地图服务tab切换
 * */
class MapServiceFragment : BaseVMFragment<RedMapViewModel>(),
        ViewPager.OnPageChangeListener {

    private var mPagerAdapter: ServiceMapPagerAdapter? = null
    private var mapTitleViewModel: RedMapViewModel? = null

    /**
     * Page order follows this array, which is handed to the adapter as its titles.
     */
    private val serverTitles = arrayOf("网格党支部", "红色益站", "红色物业")

    override fun providerVMClass(): Class<RedMapViewModel>? = RedMapViewModel::class.java

    override fun initView() {
        // Unlike the organization map, a new adapter is built on every initView call and replaces
        // any earlier one.
        mPagerAdapter = ServiceMapPagerAdapter(serverTitles, 0, childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.map_tab_vp).adapter = mPagerAdapter
        requireView().findViewById<ViewPager>(R.id.map_tab_vp).addOnPageChangeListener(this)
        requireView().findViewById<TabLayout>(R.id.map_tab_layout).setupWithViewPager(
            requireView().findViewById(
                R.id.map_tab_vp
            )
        )
        // 默认选中第一页
        requireView().findViewById<ViewPager>(R.id.map_tab_vp).currentItem=(0)
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mapTitleViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            RedMapViewModel::class.java
        )
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, the pager returns to the first page and the first title is sent
        // explicitly, since reselecting the current page raises no onPageSelected.
        if (!hidden) {
            requireView().findViewById<ViewPager>(R.id.map_tab_vp).currentItem=(0)
            onPageSelected(0)
        }
    }

    /** ViewPager.OnPageChangeListener  */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // getOrNull ignores positions that have no matching title instead of throwing.
        mPagerAdapter?.mTitles?.getOrNull(position)?.let {
            mapTitleViewModel?.onSwitchMapLabelsByTitle(
                it
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_service_map
}
