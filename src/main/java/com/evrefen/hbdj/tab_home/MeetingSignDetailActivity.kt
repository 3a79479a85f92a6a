/*
 * Screen for viewing meeting sign-ins, backed by MeetingSignDetailViewModel and opened by a caller
 * that expects a result; its view and data setup are empty.
 */
package com.evrefen.hbdj.tab_home

import android.app.Activity
import android.content.Intent
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity

/**
 * 签到查看
 */
class MeetingSignDetailActivity : BaseVMActivity<MeetingSignDetailViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, MeetingSignDetailActivity::class.java)
            // The caller's onActivityResult gets this requestCode when this screen finishes.
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_meeting_choose_member
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun providerVMClass(): Class<MeetingSignDetailViewModel>? {
        return MeetingSignDetailViewModel::class.java
    }
}
