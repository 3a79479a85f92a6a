package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_build.people_msg.PeopleMsgPageAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Description: 我的民情：the reports this user sent, by status
 */
class MinePeopleMsgActivity : BaseActivity() {

    // Titles in page order; the page index is the status of PeopleMsgListFragment.
    private val mTitles = arrayOf("待处理", "处理中", "已完成")

    override fun getContentLayout(): Int = R.layout.activity_mine_people_msg

    override fun initView() {
        setToolbarTitle("我的民情")
        // isMyself true: each page lists only this user's own reports.
        findViewById<ViewPager>(R.id.mine_people_msg_tab_vp).adapter =
            PeopleMsgPageAdapter(true, mTitles, supportFragmentManager)
        findViewById<TabLayout>(R.id.mine_people_msg_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.mine_people_msg_tab_vp))
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MinePeopleMsgActivity::class.java))
        }
    }
}
