/*
 * Hosts the service center list as tabs, one per entry in mTitles. A ViewPager is driven by
 * AddressCenterPagerAdapter, and the tab layout is bound to that pager.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_home.adapter.AddressCenterPagerAdapter
import kotlinx.android.synthetic.main.activity_address_center_list.*

class AddressCenterListActivity : BaseActivity() {
    // The tab labels, passed to the pager adapter. Their order is the order the titles are handed
    // over.
    private val mTitles =
        arrayOf(
            "区级",
            "镇街",
            "村/社区",
            "网格/小区"
        )

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AddressCenterListActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_address_center_list
    }

    // Left empty because all setup happens in initView.
    override fun initData() {

    }

    override fun initView() {
        setToolbarTitle("党群服务中心")
        val fragmentPagerAdapter = AddressCenterPagerAdapter(mTitles,supportFragmentManager)
        address_center_tab_vp.adapter=fragmentPagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step.
        address_center_tab_layout.setupWithViewPager(address_center_tab_vp)
    }
}
