/*
 * Hosts the appointment tabs. It sets the toolbar title, gives the ViewPager a
 * MineAppointmentPagerAdapter built from three tab titles, and links the TabLayout to that pager
 * so that each tab shows its page.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_mine.adapter.MineAppointmentPagerAdapter

import kotlinx.android.synthetic.main.activity_mine_check_list.*

/**
 * 我的预约列表
 */
class MineAppointmentListActivity : BaseVMActivity<MineAppointmentViewModel>() {

    // Tab titles, in order: pending review, approved, refused.
    private val mTitles = arrayOf("待审核", "已通过", "已拒绝")

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MineAppointmentListActivity::class.java))
        }
    }

    override fun providerVMClass(): Class<MineAppointmentViewModel> {
        return MineAppointmentViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("我的预约")
    }

    // setupWithViewPager reads the tab labels from the pager adapter, so the adapter has to be set
    // first.
    override fun initData() {
        mine_check_tab_vp.adapter = MineAppointmentPagerAdapter(mTitles, supportFragmentManager)
        mine_check_tab_layout.setupWithViewPager(mine_check_tab_vp)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_mine_check_list
    }

}
