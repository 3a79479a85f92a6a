/*
 * Shows one notice, fetched by the id passed in its intent, and lets a logged-in user send a read
 * receipt for it. initView wires the receipt button before initData has read the id, so markRead
 * checks the id itself. Once the receipt request returns, the button is greyed out and loses its
 * listener, so the receipt is sent only once per screen.
 */
package com.evrefen.hbdj.tab_home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.hybird.CommonWebView
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager

import kotlin.jvm.JvmStatic

class NotificationDetailActivity : BaseVMActivity<NotificationDetailViewModel>() {
    companion object {
        private const val KEY_NOTICE_ID = "noticeId"
        @JvmStatic
        fun start(context: Context, id: String) {
            var intent = Intent(context, NotificationDetailActivity::class.java)
            intent.putExtra(KEY_NOTICE_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when the intent carries no id. In that case no detail loads and the receipt
     * button does nothing.
     */
    private var mNoticeId: String? = null


    override fun getContentLayout(): Int {
        return R.layout.activity_notification_detail
    }

    override fun initView() {
        setToolbarTitle("通知详情")
        findViewById<TextView>(R.id.notification_callback_tv).setOnClickListener {
            // A logged-out tap only opens the login screen and marks nothing, so the user must tap
            // again after returning.
            if (!PartyUserManager.getInstance().isLogin) {
                LoginAndRegisterActivity.start(this)
            } else {
                markRead()
            }
        }
    }

    override fun initData() {
        mNoticeId = intent.getStringExtra(KEY_NOTICE_ID)
        if (mNoticeId != null) {
            getViewModel()!!.getNoticeDetail(mNoticeId!!)
                .observe(this, Observer {
                    findViewById<TextView>(R.id.notification_title_tv).text = it.title
                    findViewById<TextView>(R.id.notification_author_tv).text = it.userName
                    findViewById<TextView>(R.id.notification_time_tv).text = it.createTime
                    // Only a published notice ("1") takes a receipt; one under review or refused hides it.
                    findViewById<TextView>(R.id.notification_callback_tv).visibility =
                        if (it.noticeStatus == "1") View.VISIBLE else View.GONE
                    // A null url leaves the web view without content, while the text fields above
                    // are still filled.
                    it.url?.let {
                        findViewById<CommonWebView>(R.id.notification_content_web_view)
                            .loadUrl(it)
                    }
                })
        }
    }

    private fun markRead() {
        if (mNoticeId != null) {
            getViewModel()!!.markNotificationRead(mNoticeId!!)
                .observe(this, Observer {
                    findViewById<TextView>(R.id.notification_callback_tv).text = "已经回执"
                    findViewById<TextView>(R.id.notification_callback_tv)
                        .setBackgroundResource(R.drawable.bg_d8d8d8_size_5)
                    // Clearing the listener stops later taps from sending the receipt again or
                    // reaching the login check.
                    findViewById<TextView>(R.id.notification_callback_tv).setOnClickListener(null)
                })
        }
    }

    override fun providerVMClass(): Class<NotificationDetailViewModel>? {
        return NotificationDetailViewModel::class.java
    }
}
