/*
 * Hosts a two-tab pager whose pages come from BuildPagerAdapter, with a TabLayout mirroring the
 * pager. The layout is inflated in onCreateView, then onViewCreated wires adapter and tabs,
 * relying on the view already existing for requireView.
 */
package com.evrefen.hbdj.main.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.tab_build.adapter.BuildPagerAdapter
import com.google.android.material.tabs.TabLayout

class BuildFragment : Fragment() {
    /**
     * Titles passed to the adapter in display order; their count of two matches the tabs shown.
     */
    private val mTitles = arrayOf(
            "大工委",
            "大党委"
    )
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_build, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initView() {
        val vp = requireView().findViewById<ViewPager>(R.id.build_tab_vp)
        // childFragmentManager keeps the page fragments nested in this fragment's lifecycle.
        vp.adapter = BuildPagerAdapter(mTitles, childFragmentManager)
        val tab = requireView().findViewById<TabLayout>(R.id.build_tab_layout)
        val vpp = requireView().findViewById<ViewPager>(R.id.build_tab_vp)
        // Linking after the adapter is set lets the tabs be built from its pages.
        tab.setupWithViewPager(vpp)
    }

    private fun initData() {
    }
    companion object {
        const val BUILD_TYPE_PARTY = "daDangWei"
        const val BUILD_TYPE_WORKER = "daGongWei"
        const val BUILD_TYPE_UNION = "dangJianLianMeng"
        const val BUILD_TYPE_ADDRESS_CENTER = "dangQunFuWu"
        const val BUILD_TYPE_GRID = "wangGeDangZhiBu"
    }
}
