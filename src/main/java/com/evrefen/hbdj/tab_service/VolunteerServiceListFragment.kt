/*
 * Shows volunteer services in three tabs: a ViewPager whose ServiceListPageAdapter is built with
 * mTitles and the child fragment manager, with the TabLayout linked to that pager. The host
 * activity reads the selected tab through getCurrentServiceStatus to open search for the same
 * status.
 */
package com.evrefen.hbdj.tab_service

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_service.adapter.ServiceListPageAdapter
import com.google.android.material.tabs.TabLayout

class VolunteerServiceListFragment : BaseVMFragment<VolunteerServiceChildViewModel>() {

    private var mAdapter: ServiceListPageAdapter? = null

    private val mTitles = arrayOf("待报名", "已报名", "全部")

    var serviceStatus = 1
    override fun providerVMClass(): Class<VolunteerServiceChildViewModel>? {
        return VolunteerServiceChildViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_colunteer_service_list
    }

    override fun initView() {

        mAdapter = ServiceListPageAdapter(mTitles, childFragmentManager)
        // The pager and tabs are looked up in the inflated view, so initView must run after the
        // layout exists.
        requireView().findViewById<ViewPager>(R.id.service_list_vp).adapter = mAdapter
        requireView().findViewById<TabLayout>(R.id.service_tab_layout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.service_list_vp))

    }

    override fun initData() {

    }

    fun getCurrentServiceStatus(): Int {
        // Returns the adapter's mcurrentPosition; mAdapter is non-null only after initView, so it
        // must not be called earlier.
        return mAdapter!!.mcurrentPosition
    }


}
