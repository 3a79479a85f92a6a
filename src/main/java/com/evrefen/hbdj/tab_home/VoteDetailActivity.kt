/*
 * Shows the detail screen for one vote, with its own toolbar and a ViewPager of two tabs labelled
 * from mTitles. start() stores the vote title under the "title" extra, and initView reads it back
 * into common_center_tv, so the two keys must match.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_home.adapter.VotePagerAdapter
import kotlinx.android.synthetic.main.activity_vote_detail.*

class VoteDetailActivity : BaseActivity() {
    // The array's length sets the tab count and its order sets the tab labels.
    private val mTitles = arrayOf("默认排序", "票数排序")

    override fun getContentLayout(): Int = R.layout.activity_vote_detail

    // Returning false goes with initView setting up common_tool_bar by hand.
    override fun useToolbar(): Boolean = false

    override fun initView() {
        mToolbar = findViewById<Toolbar>(R.id.common_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because common_center_tv shows the heading instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mToolbar?.setNavigationOnClickListener {
            onNavigationIconClick()
        }
        findViewById<TextView>(R.id.common_center_tv).text = intent.getStringExtra("title")
        vote_detail_tab_vp.adapter = VotePagerAdapter(mTitles,supportFragmentManager)
        // This must come after the adapter is set, because TabLayout builds its tabs from the
        // adapter's page titles.
        vote_detail_tab_layout.setupWithViewPager(vote_detail_tab_vp)
    }

    override fun initData() {}
    companion object{
        @JvmStatic
        fun start(context: Context,voteTitle:String) {
            val intent = Intent(context, VoteDetailActivity::class.java)
            intent.putExtra("title",voteTitle)
            context.startActivity(intent)
        }
    }
}
