package com.evrefen.hbdj.tab_mine

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.utils.ToastUtil

/**
 * Description: 意见反馈. The backend has no feedback endpoint, so, like tab_msg's
 * MsgComplaintActivity, the text is checked for content and not sent anywhere.
 */
class MineOpinionActivity : BaseActivity() {

    override fun getContentLayout(): Int = R.layout.activity_mine_opinion

    override fun initView() {
        setToolbarTitle("意见反馈")
        findViewById<TextView>(R.id.opinion_submit_tv).setOnClickListener {
            if (findViewById<EditText>(R.id.opinion_input_et).text.isBlank()) {
                ToastUtil.showCenterToast(this, "请输入您的意见或建议")
                return@setOnClickListener
            }
            ToastUtil.showCenterToast(this, "提交成功")
            finish()
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MineOpinionActivity::class.java))
        }
    }
}
