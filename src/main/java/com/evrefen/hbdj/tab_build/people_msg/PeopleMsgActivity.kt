/*
 * Hosts the "民情直通车" screen: a ViewPager with three status tabs (pending, in progress, completed)
 * linked to a TabLayout. The toolbar menu item option_sub_file opens PeopleMsgSubmitActivity with
 * request code 100. A companion start method launches this activity.
 */
package com.evrefen.hbdj.tab_build.people_msg

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.google.android.material.tabs.TabLayout

class PeopleMsgActivity : BaseActivity() {
    /**
     * These titles are passed to the adapter, so their order sets the tab order.
     */
    private val mTitles = arrayOf("待处理", "处理中", "已完成")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.meeting_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_sub_file) {
            PeopleMsgSubmitActivity.startActivityForResult(
               this,100
            )
        }
        // The menu event is still passed to the superclass after the submit screen is launched.
        return super.onOptionsItemSelected(item)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_submit_topic
    }

    override fun initData() {
    }

    override fun initView() {
        setToolbarTitle("民情直通车")
        findViewById<ViewPager>(R.id.topic_tab_vp).adapter =
            PeopleMsgPageAdapter(false,mTitles, supportFragmentManager)
        // TabLayout builds its tabs from the adapter's page titles, so this must run after the
        // adapter is set.
        findViewById<TabLayout>(R.id.topic_tab_layout).setupWithViewPager(
            findViewById(R.id.topic_tab_vp)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the superclass handles results here, including the one for request code 100.
        super.onActivityResult(requestCode, resultCode, data)
    }
    companion object{
        /***
         * 意图启动
         * @param context
         */
        @JvmStatic
        fun start(
            context: Context) {
            val intent = Intent(context, PeopleMsgActivity::class.java)
            context.startActivity(intent)
        }
    }
}
