/*
 * Hosts the organisation-life screen: a radio group switches among five fragments that share one
 * container and are tracked by tag, with the current one hidden and the target shown, or created
 * and added. Org managers also get a toolbar menu whose item opens a popup listing meeting kinds,
 * and each kind launches CreateMeetingActivity with its own type code. The window is dimmed while
 * the popup shows and restored when it is dismissed. The companion start method passes a bManager
 * flag, which picks the first tab: chart for managers, meeting list for others.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.widget.TipMenuView

class MeetingClassActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    private var mTipMenuWindow: PopupWindow? = null
    private var tipMenuView: TipMenuView? = null

    /**
     * Tag of the fragment now shown; empty until the first switchFragment, so that first lookup
     * finds nothing to hide.
     */
    private var mCurrentFragmentType: String = ""

    override fun initView() {
        setMToolbar(findViewById(R.id.common_tool_bar))
        setSupportActionBar(mToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        // The back arrow delegates to onNavigationIconClick rather than finishing directly.
        mToolbar?.let {it.setNavigationOnClickListener { onNavigationIconClick() } }
        mToolbar?.let { it.setTitle(R.string.home_org_life) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated only for org managers; everyone else gets the default result from
        // super.
        return if (PartyUserManager.getInstance().userBeOrgManager) {
            menuInflater.inflate(R.menu.meeting_menu, menu)
            return true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_sub_file -> showOperateTipMenu()
        }
        // Every item still reaches super, including after the popup is toggled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 显示“新建”选项卡
     */
    private fun showOperateTipMenu() {
        // The popup is built once on the first tap and reused on later taps, so its items and
        // listener are set only once.
        if (mTipMenuWindow == null) {
            val popView =
                LayoutInflater.from(this).inflate(R.layout.popup_create_meeting_tipmenu, null)
            val menuView = popView.findViewById<View>(R.id.tip_menu) as TipMenuView
            menuView.let { view ->
                view.setItems("党小组会议","党支部委员会会议","党支部党员大会","党课",
                    "主题党日","组织生活会")
                view.setOnItemClickListener(object : TipMenuView.OnItemClickListener {
                    override fun onItemClick(value: String?, index: Int) {
                        // Menu positions map to non-contiguous type codes: indexes 0 to 3 send 1
                        // to 4, index 4 sends 7 and index 5 sends 8. For example, the fifth entry
                        // starts CreateMeetingActivity with type 7 and its own label as the title.
                        when(index){
                            0 -> CreateMeetingActivity.start(this@MeetingClassActivity, 1,value ?:"")
                            1 -> CreateMeetingActivity.start(this@MeetingClassActivity, 2,value ?:"")
                            2 -> CreateMeetingActivity.start(this@MeetingClassActivity, 3,value ?:"")
                            3 -> CreateMeetingActivity.start(this@MeetingClassActivity, 4,value ?:"")
                            4 -> CreateMeetingActivity.start(this@MeetingClassActivity, 7,value ?:"")
                            5 -> CreateMeetingActivity.start(this@MeetingClassActivity, 8,value ?:"")
                        }
                        // Dismissing after any pick also fires the dismiss listener, which undims
                        // the window.
                        mTipMenuWindow?.dismiss()
                    }
                })
            }
            mTipMenuWindow = PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
            mTipMenuWindow?.let {
                it.contentView = popView
                it.setBackgroundDrawable(BitmapDrawable())
                it.isFocusable = true
                it.isOutsideTouchable = false
                it.setOnDismissListener {

                    // Restores full opacity, undoing the 0.7 alpha set when the popup was shown.
                    val lp: WindowManager.LayoutParams =
                        getWindow().getAttributes()
                    lp.alpha = 1f
                    getWindow().setAttributes(lp)
                }
            }
        }
        // A second tap on the menu item while the popup is open closes it instead of reopening it.
        if (mTipMenuWindow?.isShowing != true) {
            var location = IntArray(2)
            mToolbar?.let { it.getLocationOnScreen(location) }
            mTipMenuWindow?.let {
                // The popup is anchored below the toolbar and aligned to its end edge.
                it.showAsDropDown(mToolbar!!, 0, 0, Gravity.END)
                val lp: WindowManager.LayoutParams =
                    getWindow().getAttributes()
                lp.alpha = 0.7f
                getWindow().setAttributes(lp)
            }
        } else {
            mTipMenuWindow?.dismiss()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_meeting_class
    }

    override fun initData() {
        // The flag comes from start; it defaults to false when absent.
        val isManager = intent.getBooleanExtra("bManager", false)
        // The listener is set first, so checking chart_rb fires onCheckedChanged; that second
        // switch to the chart tab returns early because the type already matches.
        findViewById<RadioGroup>(R.id.meeting_rg).setOnCheckedChangeListener(this)
        if (isManager) {
            switchFragment(TYPE_FRAGMENT_CHART)
            val rb = findViewById<RadioButton>(R.id.chart_rb)
            rb.isChecked = true
        } else {
            switchFragment(TYPE_FRAGMENT_MEET)
        }
    }

    override fun useToolbar(): Boolean {
        return false
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.chart_rb -> switchFragment(TYPE_FRAGMENT_CHART)
            R.id.plan_rb -> switchFragment(TYPE_FRAGMENT_PLAN)
            R.id.meeting_rb -> switchFragment(TYPE_FRAGMENT_MEET)
            R.id.leader_rb -> switchFragment(TYPE_FRAGMENT_LEADER)
            R.id.member_rb -> switchFragment(TYPE_FRAGMENT_MEMBER)
        }
    }

    private fun switchFragment(toFragmentType: String) {
        // Re-selecting the shown tab does nothing, which avoids an empty transaction.
        if (mCurrentFragmentType == toFragmentType) return
        try {
            val transaction = supportFragmentManager.beginTransaction()
            val toFragment = supportFragmentManager.findFragmentByTag(toFragmentType)
            val currentFragment = supportFragmentManager.findFragmentByTag(mCurrentFragmentType)
            if (currentFragment != null) {
                transaction.hide(currentFragment)
            }
            // Reusing the fragment found by tag keeps its state across tab switches. An unknown
            // type yields null, so the transaction only hides the current fragment.
            val fragment: Fragment? = toFragment ?: createFragment(toFragmentType)
            // 已添加过的Fragment直接显示，否则以类型为tag添加
            if (fragment != null) {
                if (fragment.isAdded) {
                    transaction.show(fragment)
                } else {
                    transaction.add(R.id.meeting_container_fl, fragment, toFragmentType)
                }
            }
            // The synchronous commit makes the new tag visible to the next findFragmentByTag.
            // Allowing state loss means a commit after the state is saved does not throw.
            transaction.commitNowAllowingStateLoss()

            // This is updated only after a successful commit; if an exception is thrown, the old
            // type is kept and the stack trace is printed.
            mCurrentFragmentType = toFragmentType
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps a tab type to a new fragment instance, or to null for an unrecognised type.
     */
    private fun createFragment(toFragmentType: String): Fragment? {
        return when (toFragmentType) {
            TYPE_FRAGMENT_CHART -> MeetingChartFragment()
            TYPE_FRAGMENT_PLAN -> MeetingYearPlanFragment()
            TYPE_FRAGMENT_MEET -> MeetingFragment()
            TYPE_FRAGMENT_LEADER -> MeetingLeaderFragment()
            TYPE_FRAGMENT_MEMBER -> MeetingMemberFragment()
            else -> null
        }
    }

    /**
     * These strings double as the fragment tags used in switchFragment, so each must stay unique.
     */
    companion object{
        const val TYPE_FRAGMENT_CHART = "chart"
        const val TYPE_FRAGMENT_PLAN = "plan"
        const val TYPE_FRAGMENT_MEET = "meeting"
        const val TYPE_FRAGMENT_LEADER = "leader"
        const val TYPE_FRAGMENT_MEMBER = "member"

        @JvmStatic
        fun start(context: Context, bManager: Boolean) {
            val intent = Intent(context, MeetingClassActivity::class.java)
            intent.putExtra("bManager", bManager)
            context.startActivity(intent)
        }
    }
}
