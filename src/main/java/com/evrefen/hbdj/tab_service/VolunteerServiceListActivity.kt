/*
 * Hosts a service list page and a service log page, switched by a radio group, and rebuilds the
 * toolbar menu to match the page in view. The log page is shown first. On the log page, search is
 * hidden, and the add item appears only for grid or organisation managers. On the list page, only
 * search is shown, and it opens a search screen for the list fragment's current tab.
 * switchFragment hides the current fragment and shows or adds the target by tag, committing right
 * away.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.manager.PartyUserManager

class VolunteerServiceListActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VolunteerServiceListActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * These values serve both as fragment tags in the manager and as values of
         * mCurrentFragmentType.
         */
        const val TYPE_FRAGMENT_LIST = "list"
        const val TYPE_FRAGMENT_LOG = "log"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val subFileMenu = menu.add(0, R.id.option_sub_file, 0, "添加")
        subFileMenu.setIcon(ContextCompat.getDrawable(this, R.mipmap.add_white))
        subFileMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // 根据当前选中的页面显示相应的菜单
        val itemSearch = menu.add(0, R.id.option_search, 0, "搜索")
        itemSearch.setIcon(ContextCompat.getDrawable(this, R.mipmap.search))
        itemSearch.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // mMenuVisible is true on the log page, set by updateMenu(true) and by its default.
        if (mMenuVisible) {
            itemSearch.setVisible(false)
            if (!PartyUserManager.getInstance().userGridManager && !PartyUserManager.getInstance().userBeOrgManager) {//不是网格负责人，不能添加日志
                subFileMenu.setVisible(false)
            } else {
                subFileMenu.setVisible(true)
            }
        } else {
            itemSearch.setVisible(true)
            subFileMenu.setVisible(false)
        }
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_search -> {
                //打开搜索
                val currentStatus = serviceListFragment?.getCurrentServiceStatus()
                if (currentStatus != null) {
                    SearchVolunteerServiceActivity.start(this, currentStatus)
                }
            }
            R.id.option_sub_file -> {
                //上传服务日志
                VolunteerLogUploadActivity.start(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }
    private var serviceListFragment: VolunteerServiceListFragment? = null
    /**
     * Defaults to true to match the log page shown first.
     */
    private var mMenuVisible: Boolean = true

    private var mCurrentFragmentType = ""

    override fun getContentLayout(): Int {
        return R.layout.activity_colunteer_service
    }

    override fun initView() {
        setToolbarTitle("服务日志")

        findViewById<RadioGroup>(R.id.service_menu_rg).setOnCheckedChangeListener(this)
        // 初始显示的日志列表
        switchFragment(TYPE_FRAGMENT_LOG)
    }

    // 状态改变时调用来使Menu按钮隐藏或显示
    private fun updateMenu(visiable: Boolean) {
        mMenuVisible = visiable
        // Makes the framework call onCreateOptionsMenu again, which applies the new flag.
        invalidateOptionsMenu()
    }

    override fun initData() {
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.service_list_rb ->{//切换到服务列表
                updateMenu(false)
                switchFragment(TYPE_FRAGMENT_LIST)
            }
            R.id.service_log_rb -> {//切换到服务日志
                updateMenu(true)
                switchFragment(TYPE_FRAGMENT_LOG)
            }
        }
    }

    private fun switchFragment(toFragmentType: String) {
        // Selecting the page already shown does nothing, which avoids an empty transaction.
        if (mCurrentFragmentType == toFragmentType) {// 如果当前fragment和需要打开的fragment类型相同
            return
        }
        try {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Looking up by tag reuses a fragment already in the manager instead of creating a
            // duplicate, and it refreshes the list fragment reference.
            var toFragment: Fragment? = fragmentManager.findFragmentByTag(toFragmentType)
            if (toFragment is VolunteerServiceListFragment) {
                serviceListFragment = toFragment
            }
            val currentFragment: Fragment? = fragmentManager.findFragmentByTag(mCurrentFragmentType)
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
            if (toFragment == null) {
                toFragment = createFragment(toFragmentType)
            }
            toFragment?.let {
                // An added fragment is only shown again; a new one is added with its type as the
                // tag, so later lookups find it.
                if (it.isAdded) {
                    transaction.show(it)
                } else {
                    transaction.add(R.id.service_container_fl, it, toFragmentType)
                }
            }
            // commitNow applies the change at once, and the state-loss variant avoids an exception
            // when called after the state has been saved.
            transaction.commitNowAllowingStateLoss()
            // Set only after a successful commit; on an exception, the trace is printed and the
            // current type stays unchanged.
            mCurrentFragmentType = toFragmentType
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Returns null for an unknown type, and in that case switchFragment adds nothing.
     */
    private fun createFragment(type: String): Fragment? {
        var fragment: Fragment? = null
        when (type) {
            TYPE_FRAGMENT_LIST -> {
                fragment = VolunteerServiceListFragment()
                serviceListFragment = fragment
            }
            TYPE_FRAGMENT_LOG -> {
                fragment = VolunteerServiceLogFragment()
            }
        }
        return fragment
    }
}
