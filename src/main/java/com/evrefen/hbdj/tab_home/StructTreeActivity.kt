/*
 * Hosts two tabs in a ViewPager linked to a TabLayout, and shows a search action only on the
 * second tab. Selecting a page stores the wanted visibility in mMenuVisible and calls
 * invalidateOptionsMenu. That makes the menu rebuild through onCreateOptionsMenu, which reads the
 * flag. Choosing the search item opens SearchContactActivity.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.tab_home.adapter.StructPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * 组织结构
 */
class StructTreeActivity: BaseActivity() {

    /**
     * Order matters: index 1 is the page that shows search.
     */
    private val mTitles = arrayOf("组织", "通讯录")
    /**
     * Starts false because the pager opens on page 0, where search is hidden.
     */
    private var mMenuVisible: Boolean = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, StructTreeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_struct_tree
    }

    override fun initView() {
        setToolbarTitle("组织结构")

        findViewById<ViewPager>(R.id.struct_tab_vp).adapter = StructPagerAdapter(mTitles, supportFragmentManager)
        findViewById<TabLayout>(R.id.struct_tab_layout).setupWithViewPager(findViewById(R.id.struct_tab_vp))
        findViewById<ViewPager>(R.id.struct_tab_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // 只在通讯录页显示搜索菜单
            override fun onPageSelected(position: Int) {
                // Any page other than index 1 hides search.
                if (position == 1) {
                    updateMenu(true)
                } else updateMenu(false)
            }

        })
    }

    override fun initData() {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item is added again on every rebuild, and its visibility always comes from
        // mMenuVisible at that moment.
        val searchMenu = menu!!.add(0, R.id.option_search, 0, "搜索")
        searchMenu.icon = ContextCompat.getDrawable(this, R.mipmap.search)
        searchMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        if (mMenuVisible)
            searchMenu.isVisible = true
        else
            searchMenu.isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_search) {
            SearchContactActivity.start(this)
        }
        // Super is still called so other items, and this one, get the base handling.
        return super.onOptionsItemSelected(item)
    }

    private fun updateMenu(visiable: Boolean) {
        mMenuVisible = visiable
        invalidateOptionsMenu()
    }
}
