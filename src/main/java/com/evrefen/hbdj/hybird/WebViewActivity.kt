/*
 * Loads the URL from its start() intent into the layout's CommonWebView, shows the passed title in
 * the toolbar and drives a progress bar from page-load callbacks. start() fills the two extras
 * that initView and initData read back.
 */
package com.evrefen.hbdj.hybird

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity

import kotlinx.android.synthetic.main.activity_common_web_view.*

/**
 * 网页详情：标题显示在工具栏，进度条随页面加载前进，加载完隐藏。进度取自 WebViewClient 的回调，
 * 因为 CommonWebView 自己的 WebChromeClient 负责网页里的文件选择。
 */
class WebViewActivity : BaseActivity() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int = R.layout.activity_common_web_view

    override fun initView() {
        // A null title extra becomes an empty string, which leaves the title view blank.
        setToolbarTitle(intent.getStringExtra(KEY_TITLE) ?: "")
        // This replaces the plain WebViewClient set by CommonWebView, so links still open inside
        // the view while these callbacks move the bar.
        common_web_view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                common_web_pb.visibility = View.VISIBLE
                common_web_pb.progress = common_web_view.progress
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // Each loaded resource copies the WebView's current progress, from 0 to 100, so
                // the bar moves in steps as resources arrive.
                common_web_pb.progress = common_web_view.progress
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                common_web_pb.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // Without a URL extra, nothing is loaded.
        intent.getStringExtra(KEY_URL)?.let {
            common_web_view.loadUrl(it)
        }
    }

    override fun onDestroy() {
        common_web_view.onDestroy()
        super.onDestroy()
    }
}
