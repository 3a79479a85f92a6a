/*
 * Opens a registration screen that reuses the volunteer-apply layout and shows a fixed title. It
 * loads no data, and callers open it through start.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity

class CreatePartyMeetingActivity : BaseActivity() {

    override fun getContentLayout(): Int {
        // The same layout is used by CreatePeopleMeetingActivity.
        return R.layout.activity_volunteer_apply
    }

    override fun initView() {
        setToolbarTitle(
            "申请登记"
        )
    }

    override fun initData() {
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, so every caller gets the same screen.
            context.startActivity(
                Intent(
                    context,
                    CreatePartyMeetingActivity::class.java
                )
            )
        }
    }

}
