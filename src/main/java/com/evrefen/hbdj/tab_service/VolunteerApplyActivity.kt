/*
 * Opens a static volunteer-application screen: start launches it with no extras, initView only
 * sets the toolbar title, and initData does nothing. All content therefore comes from the layout.
 */
package com.evrefen.hbdj.tab_service

import android.content.Context
import android.content.Intent

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity

class VolunteerApplyActivity : BaseActivity() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VolunteerApplyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setToolbarTitle("申请登记")
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_volunteer_apply
    }

    override fun initData() {

    }
}
