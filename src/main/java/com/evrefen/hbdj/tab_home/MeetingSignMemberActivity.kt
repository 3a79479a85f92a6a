/*
 * Shows a meeting's signed and unsigned members as two swipeable tabs, launched by startForResult
 * with the meeting id, type and creator id as intent extras. initData reads those extras and
 * builds the pager adapter and tab strip. A single toolbar item toggles select-all by posting a
 * SelectAllActionEvent that the page fragments receive. The item shows only when the second page
 * is selected and the user is an organisation manager. Leaving by the back button or the
 * navigation icon returns RESULT_OK to the caller.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.event.SelectAllActionEvent
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

class MeetingSignMemberActivity : BaseVMActivity<MeetingSignMemberViewModel>() {


    companion object {
        @JvmStatic
        fun startForResult(
            context: Activity,
            meetingId: String,
            requestCode: Int,
            meetingType: Int,
            meetingCreateUserId: String
        ) {
            // The extra keys must match the ones read in initData.
            val intent = Intent(context, MeetingSignMemberActivity::class.java)
            intent.putExtra("meetingId", meetingId)
            intent.putExtra("meetingType", meetingType)
            intent.putExtra("meetingCreateUserId", meetingCreateUserId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun providerVMClass(): Class<MeetingSignMemberViewModel> = MeetingSignMemberViewModel::class.java


    /**
     * The result carries no data; it only signals that the screen closed normally.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onNavigationIconClick() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Starts false and is only changed on a page change, so the menu item stays hidden while the
     * first page shows at launch.
     */
    private var mMenuVisible: Boolean = false
    override fun initView() {
        setToolbarTitle("签到人员")
        val vp = findViewById<ViewPager>(R.id.meeting_sign_tab_vp)

        // Only page selection matters here; the scroll callbacks are left empty.
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    //签到人员，去掉有权限的menu
                    updateMenuVisible(false)
                } else {
                    updateMenuVisible(true)
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
    }

    override fun getContentLayout(): Int = R.layout.activity_meeting_sign_member

    private val mTitles = arrayOf("签到人员", " 未签到人员")

    override fun initData() {

        // -2 is the value used when the caller passed no meeting type.
        val meetingType = intent.getIntExtra("meetingType", -2)

        val meetingCreateUserId = intent.getStringExtra("meetingCreateUserId")
        val meetingId = intent.getStringExtra("meetingId")
        if (meetingId != null) {
            val vp = findViewById<ViewPager>(R.id.meeting_sign_tab_vp)
            // If the creator id extra is missing, the adapter becomes null and no pages are shown.
            vp.adapter = meetingCreateUserId?.let {
                MeetingSignPagerAdapter(
                    mTitles,
                    meetingId,
                    meetingType,
                    it,
                    supportFragmentManager
                )
            }
            val slideTabLayout = findViewById<TabLayout>(R.id.meeting_sign_tab_layout)
            // Links the tab strip to the pager so tapping a tab and swiping stay in step.
            slideTabLayout.setupWithViewPager(findViewById(R.id.meeting_sign_tab_vp))
        }
    }

    private var isSelectAll = true


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Rebuilt on every invalidateOptionsMenu call, so visibility and title are recomputed from
        // the current flags each time.
        val add = menu!!.add(Menu.NONE, R.id.option_sub_file, Menu.NONE, "全选")
        add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val userBeOrgManager = PartyUserManager.getInstance().userBeOrgManager
        if (mMenuVisible && userBeOrgManager) {
            add.setVisible(true)
        } else {
            add.setVisible(false)
        }
        // The title names the action the next tap will perform.
        if (isSelectAll) {
            add.setTitle("全选")
        } else {
            add.setTitle("取消全选")
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_sub_file) {
            // The event carries the flag from before the flip, so the first tap posts true (select
            // all) and the second posts false (clear).
            val selectAllActionEvent = SelectAllActionEvent(isSelectAll)
            EventBus.getDefault().post(selectAllActionEvent)
            isSelectAll = !isSelectAll
            invalidateOptionsMenu()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateMenuVisible(visiable: Boolean) {
        mMenuVisible = visiable
        invalidateOptionsMenu()
    }
}
