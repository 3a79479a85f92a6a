/*
 * Hosts three meeting tabs for one organisation, using a ViewPager fed by GridMeetingPagerAdapter
 * and a TabLayout linked to it. The organisation id travels from newInstance through the arguments
 * into the adapter along with the fixed tab titles. The fragment loads no data itself and only
 * forwards the view model's error and completion events.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMFragment
import com.evrefen.hbdj.tab_home.adapter.GridMeetingPagerAdapter
import com.google.android.material.tabs.TabLayout

class GridMeetingFragment : BaseVMFragment<GridMeetingViewModel>() {

    private var mOrgId: Int = 0

    private var mTitles: Array<String> = arrayOf("待参与", "我参与的", "我发起的")

    companion object {
        fun newInstance(orgId: Int) = GridMeetingFragment().apply {
            arguments = Bundle().apply {
                putInt("orgId", orgId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrgId = it.getInt("orgId", 0)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_meeting

    override fun providerVMClass(): Class<GridMeetingViewModel> =
        GridMeetingViewModel::class.java

    override fun startObserve() {
        getViewModel().run {
            errorLiveData.observe(this@GridMeetingFragment, Observer {
                onRequestError(it)
            })
            completeLiveData.observe(this@GridMeetingFragment, Observer {
                onRequestComplete(it)
            })
        }
    }

    override fun initData() {
        // setupWithViewPager builds the tabs from this adapter's page titles. childFragmentManager
        // makes the pages child fragments of this fragment.
        requireView().findViewById<ViewPager>(R.id.meeting_tab_vp).adapter =
            GridMeetingPagerAdapter(mOrgId, mTitles, childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.meeting_tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.meeting_tab_vp))
    }

    override fun initView() {

    }
}
