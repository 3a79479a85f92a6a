/*
 * Shows three organization-level tabs over a pager and reports the selected tab's title to a
 * RedMapViewModel scoped to the host activity. initView connects the adapter, this fragment as
 * page listener and the TabLayout to one pager. onActivityCreated fetches the shared view model,
 * and onPageSelected turns the page index into a title and passes it on. The null-safe call drops
 * any page selection made before onActivityCreated has run.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_home.adapter.OrganizationMapPagerAdapter
import com.google.android.material.tabs.TabLayout

class MapOrganizationFragment : BaseVMFragment<RedMapViewModel>(),
                ViewPager.OnPageChangeListener {

    /**
     * Created only when null, so the same adapter is attached again if initView runs more than
     * once.
     */
    private var mPagerAdapter: OrganizationMapPagerAdapter? = null
    /**
     * Fetched from the activity's ViewModelProvider, so other fragments of the same activity that
     * ask for RedMapViewModel this way share this instance.
     */
    private var mapTitleViewModel: RedMapViewModel? = null

    /**
     * Page order follows this array, which is handed to the adapter as its titles.
     */
    private val orgTitles: Array<String> = arrayOf("区委", "镇街/开发区", "村/社区")

    override fun providerVMClass(): Class<RedMapViewModel>?  = RedMapViewModel::class.java


    override fun initView() {
        if (null == mPagerAdapter) {
            mPagerAdapter = OrganizationMapPagerAdapter(orgTitles, 0, childFragmentManager)
        }
        requireView().findViewById<ViewPager>(R.id.map_tab_vp).adapter = mPagerAdapter
        requireView().findViewById<ViewPager>(R.id.map_tab_vp).addOnPageChangeListener(this)
        requireView().findViewById<TabLayout>(R.id.map_tab_layout).setupWithViewPager(
            requireView().findViewById(
                R.id.map_tab_vp
            )
        )
        // 默认选中第一页
        requireView().findViewById<ViewPager>(R.id.map_tab_vp).currentItem=(-1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_organization_map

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
        if (!hidden) {
            // Setting the page that is already current fires no onPageSelected, so the call below
            // makes sure the first title reaches the view model each time the fragment is shown
            // again.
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
}
