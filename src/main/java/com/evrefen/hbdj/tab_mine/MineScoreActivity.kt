/*
 * Shows the user's total points above two tabbed pages, the points history and the exchange
 * history. initView builds the pager from mTitles and binds the tabs to it. initData asks the view
 * model for the user's info, passing the user id and role, and writes totalPoint into the label
 * when a non-null result arrives.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_mine.adapter.MineScorePagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * Description: 我的积分：总积分，积分明细和兑换记录两页
 */
class MineScoreActivity : BaseVMActivity<MineScoreViewModel>() {

    /**
     * Order matters here. MineScorePagerAdapter builds the points history for index 0 and the
     * exchange history for any other index, so the history title must come first.
     */
    private val mTitles = arrayOf("积分明细", "兑换记录")

    override fun providerVMClass(): Class<MineScoreViewModel> = MineScoreViewModel::class.java

    override fun getContentLayout(): Int = R.layout.activity_mine_score

    override fun initView() {
        setToolbarTitle("我的积分")
        findViewById<ViewPager>(R.id.mine_score_tab_vp).adapter = MineScorePagerAdapter(mTitles, supportFragmentManager)
        // The tabs take their titles from the adapter set just above.
        findViewById<TabLayout>(R.id.mine_score_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.mine_score_tab_vp))
    }

    override fun initData() {
        // With no userId no request is made and the label keeps its default text.
        val userId = PartyUserManager.getInstance().userId ?: return
        // The result is observed with this activity as the lifecycle owner. A null result leaves
        // the label as it was.
        getViewModel().getMineInfo(userId, PartyUserManager.getInstance().userRole).observe(this) {
            if (it != null) {
                findViewById<TextView>(R.id.total_score_tv).text = "总积分：${it.totalPoint}"
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MineScoreActivity::class.java))
        }
    }
}
