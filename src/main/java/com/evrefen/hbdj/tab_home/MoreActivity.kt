/*
 * Shows a menu screen whose three rows each open another activity, the third only for users whose
 * status allows it.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.tab_service.VolunteerServiceListActivity
import com.evrefen.hbdj.utils.ToastUtil

class MoreActivity : BaseActivity() {
    companion object {
        /**
         * Starts the activity with no extra intent flags, so the context passed in should be an
         * Activity.
         */
        fun start(context: Context) {
            var intent = Intent(context, MoreActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_more
    }

    override fun initView() {
        setToolbarTitle("更多")
        findViewById<LinearLayout>(R.id.work_meeting_ll).setOnClickListener {
            WorkMeetingActivity.start(this)
        }
        findViewById<LinearLayout>(R.id.group_service_ll).setOnClickListener {
            AddressCenterListActivity.start(this)
        }
        findViewById<LinearLayout>(R.id.member_log_ll).setOnClickListener {
            // 0 和 2 为审核中状态，不允许查看
            if (PartyUserManager.getInstance().userStatus == 0 || PartyUserManager.getInstance().userStatus == 2) {
                ToastUtil.showCenterToast(this, "您的账户还在审核中，暂无权查看")
            } else {
                VolunteerServiceListActivity.start(this)
            }
        }
    }

    /**
     * Nothing is loaded here; the whole screen is built in initView.
     */
    override fun initData() {
    }
}
