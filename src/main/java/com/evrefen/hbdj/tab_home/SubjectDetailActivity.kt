/*
 * Opens a detail screen with three tabs in a ViewPager, titled by the string passed to start. It
 * uses the layout's own toolbar rather than the base one, with the title centred in a TextView.
 * The tab labels in mTitles feed both the pager adapter and, through setupWithViewPager, the
 * TabLayout.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_home.adapter.HomePagerAdapter
import com.google.android.material.tabs.TabLayout

class SubjectDetailActivity: BaseActivity() {

    private val mTitles = arrayOf("议事厅动态", "议事厅成员", "议事厅组织")

    companion object {

        const val KEY_TYPE = "key_user_keyword"
        const val KEY_TITLE = "key_appbar_collpase"

        @JvmStatic
        fun start(context: Context, type: Int, title: String) {
            // An empty title means no screen is opened, silently.
            if (TextUtils.isEmpty(title)) return

            val intent = Intent(context, SubjectDetailActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_subject_detail
    }

    /**
     * Returning false leaves toolbar setup to initView, which installs the layout's toolbar as the
     * action bar.
     */
    override fun useToolbar(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar = findViewById<Toolbar>(R.id.common_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because common_center_tv shows the passed title instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mToolbar?.setNavigationOnClickListener { v -> onNavigationIconClick() }

        // Shows the title passed to start, which start never leaves empty.
        findViewById<TextView>(R.id.common_center_tv).let { it.text = intent.getStringExtra(KEY_TITLE) }
        findViewById<ViewPager>(R.id.subject_tab_vp).adapter = HomePagerAdapter(mTitles, supportFragmentManager)
        findViewById<TabLayout>(R.id.subject_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.subject_tab_vp))
    }

    override fun initData() {
    }
}
