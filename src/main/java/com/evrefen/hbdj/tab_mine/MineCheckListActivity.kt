/*
 * Hosts the review screen: a ViewPager whose pages come from MineCheckPagerAdapter, built from
 * three tab titles (pending, reviewed, rejected). The TabLayout is linked to the pager so tabs and
 * pages switch together.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_mine.adapter.MineCheckPagerAdapter
import kotlinx.android.synthetic.main.activity_mine_check_list.*

class MineCheckListActivity : BaseVMActivity<MineMeetingViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MineCheckListActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Passed to MineCheckPagerAdapter in initData; setupWithViewPager then labels the tabs from
    // that adapter.
    private val mTitles = arrayOf("待审核", "已审核", "已拒绝")

    override fun providerVMClass(): Class<MineMeetingViewModel> = MineMeetingViewModel::class.java

    override fun initView() {
        setToolbarTitle("我的审核")
    }

    override fun initData() {
        mine_check_tab_vp.adapter = MineCheckPagerAdapter(mTitles, supportFragmentManager)
        mine_check_tab_layout.setupWithViewPager(mine_check_tab_vp)
    }

    override fun getContentLayout(): Int = R.layout.activity_mine_check_list
}
