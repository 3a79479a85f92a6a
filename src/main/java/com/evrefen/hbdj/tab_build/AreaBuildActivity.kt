/*
 * Party-building detail screen for one organisation. Callers use start, which puts the name and
 * orgId into the intent. initView turns the name into the toolbar title and the orgId into the
 * pager adapter's argument, then links the tab bar to the pager. A missing extra becomes "".
 */
package com.evrefen.hbdj.tab_build

import android.content.Context
import android.content.Intent

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_build.adapter.AreaBuildPagerAdapter

import kotlinx.android.synthetic.main.activity_area_build.*

/**
 * 属地党建详情：单位党员、联合党总会和三类清单，标题为组织名称
 */
class AreaBuildActivity : BaseActivity() {

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_ORG_ID = "orgId"

        @JvmStatic
        fun start(context: Context, name: String, orgId: String) {
            val intent = Intent(context, AreaBuildActivity::class.java)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_ORG_ID, orgId)
            context.startActivity(intent)
        }
    }

    /**
     * In the page order of AreaBuildPagerAdapter.
     */
    private val mTitles = arrayOf("单位党员", "联合党总会", "意见建议", "政务服务", "工作任务")

    override fun getContentLayout(): Int = R.layout.activity_area_build

    override fun initView() {
        setToolbarTitle(intent.getStringExtra(KEY_NAME) ?: "")
        area_build_tab_vp.adapter =
            AreaBuildPagerAdapter(intent.getStringExtra(KEY_ORG_ID) ?: "", mTitles, supportFragmentManager)
        // setupWithViewPager creates one tab per adapter page and takes each label from the
        // adapter's page titles, so the tabs follow the adapter's order.
        area_build_tab_layout.setupWithViewPager(area_build_tab_vp)
    }

    override fun initData() {
    }
}
