/*
 * Shows the user's info as three tabbed pages and opens AuthActivity from the modify text.
 * initView sets the title and the click handler. initData fills the pager from mTitles and then
 * binds the tab layout to that pager.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.login.AuthActivity
import com.google.android.material.tabs.TabLayout

/**
 * Description: 我的信息：个人信息、组织信息、网格信息三页，修改信息进入认证页的修改模式
 */
class MineInfoActivity : BaseActivity() {

  // The number of titles decides the pages of MineInfoPagerAdapter.
  private val mTitles = arrayOf("个人信息", "组织信息", "网格信息")

  override fun getContentLayout(): Int = R.layout.activity_mine_info

  override fun initView() {
    setToolbarTitle("我的信息")
    // The modify text opens AuthActivity with true as its second argument.
    findViewById<TextView>(R.id.mine_info_modify_tv).setOnClickListener {
      AuthActivity.start(this, true)
    }
  }

  override fun initData() {
    findViewById<ViewPager>(R.id.mine_info_vp).adapter = MineInfoPagerAdapter(mTitles, supportFragmentManager)
    // The tabs take their titles from the adapter set just above.
    findViewById<TabLayout>(R.id.mine_info_tb).setupWithViewPager(findViewById<ViewPager>(R.id.mine_info_vp))
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      // No extras are passed, so the page always opens the same way.
      context.startActivity(Intent(context, MineInfoActivity::class.java))
    }
  }
}
