/*
 * Hosts four grid-related pages in grid_container_fl and swaps between them as the user picks an
 * option in grid_rg. Each page is created on first use and kept in the fragment manager under its
 * type string as the tag, so later switches hide and show the same instance and keep its state.
 * mCurrentFragmentType links the steps: switchFragment reads it to find what to hide and records
 * the new type after a successful commit. The add menu item shows only on the discuss page and
 * opens meeting creation for this org and grid. The page fragments are built from the ids and
 * title read from the intent, so initView must have stored them before the first switch.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import kotlinx.android.synthetic.main.activity_grid_part_detail.*

class GridPartyDetailActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {
    // Changed only through updateMenu; onCreateOptionsMenu reads it each time the menu is rebuilt.
    private var mMenuVisible = false
    private var mOrgId = 0
    private var mGridId = 0
    // Empty until the first switch, so that switch finds no current fragment and hides nothing.
    private var mCurrentFragmentType = ""
    // Set from the "title" extra and passed only to the structure page.
    private var mGridName = ""

    override fun getContentLayout(): Int {
        return R.layout.activity_grid_part_detail
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is rebuilt on every invalidateOptionsMenu call, so visibility is set from
        // mMenuVisible here rather than toggled on an existing item.
        val menuItem = menu!!.add(Menu.NONE, R.id.option_sub_file, Menu.NONE, "添加")
        menuItem.icon = ContextCompat.getDrawable(this, R.mipmap.add_white)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (mMenuVisible) {
            menuItem.isVisible = true
        } else {
            menuItem.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_sub_file) {
            CreateMeetingActivity.start(this, 6, "居民议事会议", mOrgId, mGridId)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateMenu(visiable: Boolean) {
        mMenuVisible = visiable
        invalidateOptionsMenu()
    }

    override fun initView() {
        // If there is no title extra, the toolbar title is not set and mGridName stays empty.
        intent.getStringExtra("title")?.let {
            setToolbarTitle(it)
            mGridName = it
        }
        // Both ids default to 0 when the extras are missing.
        mOrgId = intent.getIntExtra("orgId", 0)
        mGridId = intent.getIntExtra("gridId", 0)
    }

    override fun initData() {
        grid_rg.setOnCheckedChangeListener(this)
        //默认选中党组织结构查询
        switchFragment(TYPE_FRAGMENT_STRUCT)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.struct_rb -> {
                //党组织结构查询
                updateMenu(false)
                switchFragment(TYPE_FRAGMENT_STRUCT)
            }
            R.id.grid_chart_rb -> {
                //网格化图表查询
                updateMenu(false)
                switchFragment(TYPE_FRAGMENT_CHART)
            }
            R.id.people_msg_rb -> {
                //人户信息查询
                updateMenu(false)
                switchFragment(TYPE_FRAGMENT_PEOPLE_MSG)
            }
            R.id.discuss_rb -> {
                updateMenu(true)
                switchFragment(TYPE_FRAGMENT_DISCUSS)
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, orgId: Int, gridId: Int) {
            val intent = Intent(context, GridPartyDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("orgId", orgId)
            intent.putExtra("gridId", gridId)
            context.startActivity(intent)
        }

        const val TYPE_FRAGMENT_STRUCT = "struct"
        const val TYPE_FRAGMENT_CHART = "chart"
        const val TYPE_FRAGMENT_PEOPLE_MSG = "people_msg"
        const val TYPE_FRAGMENT_DISCUSS = "discuss"
    }

    // Does nothing if the type is already shown. Example: struct to discuss hides "struct", finds
    // no "discuss" tag, creates that fragment and adds it under that tag; switching back to struct
    // finds it and only shows it. If anything throws, the trace is printed and
    // mCurrentFragmentType is left unchanged.
    private fun switchFragment(toFragmentType: String) {
        if (mCurrentFragmentType == toFragmentType) {
            return
        }
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            var fragment = supportFragmentManager.findFragmentByTag(toFragmentType)
            val currentFragment = supportFragmentManager.findFragmentByTag(mCurrentFragmentType)
            currentFragment?.let {
                fragmentTransaction.hide(it)
            }
            // For an unknown type, createFragment gives null, so the current page is hidden and
            // nothing replaces it.
            if (fragment == null) {
                fragment = createFragment(toFragmentType)
            }
            fragment?.let {
                if (fragment.isAdded) {
                    fragmentTransaction.show(fragment)
                } else {
                    fragmentTransaction.add(R.id.grid_container_fl, fragment, toFragmentType)
                }
            }
            with(fragmentTransaction) {
                // Committing synchronously means the next findFragmentByTag call already sees the
                // added fragment; the state-loss variant does not throw after the state is saved.
                commitNowAllowingStateLoss()
            }
            mCurrentFragmentType = toFragmentType
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createFragment(type: String): Fragment? {
        return when (type) {
            TYPE_FRAGMENT_STRUCT -> GridStructFragment.newInstance(mOrgId, mGridId, mGridName)
            TYPE_FRAGMENT_CHART -> GridChartFragment.newInstance(mOrgId, mGridId)
            TYPE_FRAGMENT_PEOPLE_MSG -> GridPeopleMsgFragment.newInstance(mGridId)
            TYPE_FRAGMENT_DISCUSS -> GridMeetingFragment.newInstance(mOrgId)
            else -> null
        }
    }

}
