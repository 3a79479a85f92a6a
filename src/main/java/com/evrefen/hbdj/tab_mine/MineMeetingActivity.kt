/*
 * Shows the user's meetings in tabbed pages, with a third title for organization managers. The
 * title array is handed to MineMeetingPagerAdapter, and the TabLayout is then bound to the
 * ViewPager holding that adapter.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_mine.adapter.MineMeetingPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Description: 我的-组织信息-我的会议
 */
class MineMeetingActivity : BaseVMActivity<MineMeetingViewModel>() {
  private var mTitles = arrayOf("待参与", "我参与的")

  override fun providerVMClass(): Class<MineMeetingViewModel>? {
    return MineMeetingViewModel::class.java
  }

  override fun getContentLayout(): Int {
    return R.layout.activity_mine_meeting
  }

  override fun initView() {
    setToolbarTitle("我的会议")
  }

  override fun initData() {
    // mTitles must be replaced before it is passed to MineMeetingPagerAdapter below, or managers
    // get only the two default titles.
    if (PartyUserManager.getInstance().userBeOrgManager) {
      mTitles = arrayOf("待参与", "我参与的", "我发起的")
    }
    findViewById<ViewPager>(R.id.mine_meeting_tab_vp).adapter =
      MineMeetingPagerAdapter(
        mTitles,
        supportFragmentManager
      )
    findViewById<TabLayout>(R.id.mine_meeting_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.mine_meeting_tab_vp))
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      // Starts the activity with no extras.
      context.startActivity(Intent(context, MineMeetingActivity::class.java))
    }
  }
}
