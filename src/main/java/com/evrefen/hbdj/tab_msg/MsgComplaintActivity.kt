/*
 * Report/complaint screen. The submit button reads the input field and refuses empty input with a
 * centred toast. Otherwise it shows a success toast and finishes the activity.
 */
package com.evrefen.hbdj.tab_msg

import android.widget.EditText
import android.widget.TextView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.utils.ToastUtil

class MsgComplaintActivity : BaseActivity() {

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initView() {
        setToolbarTitle("举报/投诉")


        findViewById<TextView>(R.id.complaint_submit_tv).setOnClickListener {
            // 提交
            val edit = findViewById<EditText>(R.id.complaint_input_et)
            // edit.text is the live Editable. isEmpty only checks its length, so whitespace-only
            // input counts as content.
            val input = edit.text
            if (input.isEmpty()) {
                ToastUtil.showCenterToast(this@MsgComplaintActivity, "请输入内容")
                return@setOnClickListener
            }
            ToastUtil.showCenterToast(this@MsgComplaintActivity, "提交成功")
            finish()
        }
    }


    override fun initData() {

    }

    override fun getContentLayout(): Int {
        return R.layout.activity_msg_complaint
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Returns true to ask BaseActivity for its toolbar, which setToolbarTitle in initView labels.
     */
    override fun useToolbar(): Boolean {
        return true
    }
}
