/*
 * Shows one meeting's title and HTML body on a detail screen: start packs both strings into the
 * launching Intent, and initData reads them back, puts the title in the toolbar and renders the
 * body into the content TextView.
 */
package com.evrefen.hbdj.tab_build.child

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.TextView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.utils.HtmlUtil

class BuildMeetingDetailActivity : BaseVMActivity<BuildMeetingViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String, content: String) {
            val intent = Intent(context, BuildMeetingDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<BuildMeetingViewModel> {
        return BuildMeetingViewModel::class.java
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_build_meeting_detail
    }

    override fun initView() {
    }

    override fun initData() {
        // The keys must match the ones written in start; getStringExtra returns null when the
        // activity was launched without them.
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        setToolbarTitle(title)
        val textView = findViewById<TextView>(R.id.build_meeting_content_tv)
        // HtmlUtil.cleanHtml runs before Html.fromHtml, so only its output is parsed into styled
        // text.
        textView.text = Html.fromHtml(HtmlUtil.cleanHtml(content))
    }


}
