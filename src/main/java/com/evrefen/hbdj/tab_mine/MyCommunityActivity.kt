/*
 * A hub page whose three rows each open another screen: the appointment list, this user's
 * people-message reports, and the volunteer activities. The page loads nothing itself, and
 * initData is empty.
 */
package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity

/**
 * Description: 我的社区：我的预约、我的民情、我的志愿活动
 */
class MyCommunityActivity : BaseActivity() {

    override fun getContentLayout(): Int = R.layout.activity_my_community

    override fun initView() {
        setToolbarTitle("我的社区")
        findViewById<RelativeLayout>(R.id.mine_appointment_list_rl).setOnClickListener {
            MineAppointmentListActivity.start(this)
        }
        findViewById<RelativeLayout>(R.id.mine_people_msg_rl).setOnClickListener {
            // MinePeopleMsgActivity lists only this user's own reports, split by status.
            MinePeopleMsgActivity.start(this)
        }
        findViewById<RelativeLayout>(R.id.mine_volunteer_rl).setOnClickListener {
            MineVolunteerActivity.start(this)
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCommunityActivity::class.java))
        }
    }
}
