/*
 * Hosts the user's volunteer activities as two swipeable pages under a tab bar, one for pending
 * activities and one for completed ones. start is the entry point that launches it.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.tab_mine.adapter.MineVolunteerPageAdapter
import com.google.android.material.tabs.TabLayout

class MineVolunteerActivity : BaseVMActivity<MineVolunteerViewModel>() {

    /**
     * The two tab titles are passed to the page adapter.
     */
    private val mTitles = arrayOf("待参加","已完成")

    override fun getContentLayout(): Int  = R.layout.activity_mine_volunteer

    override fun providerVMClass(): Class<MineVolunteerViewModel> = MineVolunteerViewModel::class.java

    override fun initView() {
        setToolbarTitle("我的志愿者活动")
    }

    override fun initData() {

        findViewById<ViewPager>(R.id.mine_activity_vp).adapter = MineVolunteerPageAdapter(mTitles,supportFragmentManager)
        // The tabs are built from the pager's adapter and stay in step with page swipes.
        findViewById<TabLayout>(R.id.mine_activity_tab).setupWithViewPager(findViewById(R.id.mine_activity_vp))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MineVolunteerActivity::class.java)
            context.startActivity(intent)
        }
    }

}
