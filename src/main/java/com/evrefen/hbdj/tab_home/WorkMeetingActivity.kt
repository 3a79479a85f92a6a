/*
 * Shows a tabbed list screen: the content layout holds a ViewPager filled by MeetingPagerAdapter
 * from three fixed titles, and a TabLayout linked to that pager so its tab labels come from the
 * adapter. An options menu adds an entry that opens CreateMeetingActivity. The same value 9 is
 * passed both to the pager adapter and to CreateMeetingActivity.start.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_home.adapter.MeetingPagerAdapter
import com.google.android.material.tabs.TabLayout

class WorkMeetingActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, WorkMeetingActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    private val mTitles = arrayOf("待参与", "我参与的", "我发起的")

    override fun getContentLayout(): Int {
        return R.layout.activity_work_meeting_list
    }

    override fun initView() {
        setToolbarTitle("工作会议")
        findViewById<ViewPager>(R.id.meeting_tab_vp).run {
            adapter = MeetingPagerAdapter(mTitles, supportFragmentManager, 9)
        }
        // The pager's adapter is set before the TabLayout is linked, so setupWithViewPager can
        // build its tabs from the adapter's page titles right away.
        findViewById<TabLayout>(R.id.meeting_tab_layout).run {
            setupWithViewPager(findViewById(R.id.meeting_tab_vp))
        }
    }

    override fun initData() {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.meeting_menu, menu)
        return true
    }

    /**
     * Only option_sub_file opens a new screen, but every item still falls through to the base
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_sub_file) {
            CreateMeetingActivity.start(this, 9, "工作会议")
        }
        return super.onOptionsItemSelected(item)
    }
}
