/*
 * Hosts the notice audit screen, which is a ViewPager linked to a TabLayout.
 * MyNoticeAuditPagerAdapter supplies the pages from mTitles and the activity's fragment manager.
 * start opens the screen with no extras, and the view model class is declared but not used here.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_home.NotificationListViewModel
import com.evrefen.hbdj.tab_mine.adapter.MyNoticeAuditPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

class MyNoticeAuditActivity : BaseVMActivity<NotificationListViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyNoticeAuditActivity::class.java))
        }
    }

    /**
     * The three tab titles, in page order, that are handed to the pager adapter.
     */
    private val mTitles = arrayOf("待审核", "已审核", "已拒绝")
    override fun providerVMClass(): Class<NotificationListViewModel> {
        return NotificationListViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("通知审核")
    }

    override fun initData() {
        findViewById<ViewPager>(R.id.mine_notice_tab_vp).adapter = MyNoticeAuditPagerAdapter(mTitles, supportFragmentManager)
        // setupWithViewPager builds the tabs from the pager adapter's page titles and keeps the
        // selected tab and the current page in step.
        findViewById<TabLayout>(R.id.mine_notice_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.mine_notice_tab_vp))
    }

    override fun getContentLayout(): Int = R.layout.activity_my_notice_audit

}
