/*
 * Sets up an in-app WebView that answers a page's file input by opening the system content picker
 * through the hosting ComponentActivity's result registry, then hands the chosen URIs back to the
 * page. The MIME type, chooser title and multi-select flag are read from fields when the page
 * asks, so setUploadFileParam must run before that to take effect. findActivity unwraps the view's
 * context to reach the activity.
 */
package com.evrefen.hbdj.hybird

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 应用内网页：开启 JavaScript 和 DOM Storage，链接在本控件内打开；
 * 网页里的 <input type=file> 按 setUploadFileParam 给的类型、标题和是否多选打开系统文件选择。
 */
class CommonWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private var mUploadAccept = "*/*"
    private var mUploadTitle = "选择文件"
    private var mUploadMultiple = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning false here tells WebView that this client did not take the chooser
                // request.
                val activity = context.findActivity() as? ComponentActivity ?: return false
                val callback = filePathCallback ?: return false
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mUploadAccept)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mUploadMultiple)
                // Declared before register fills it, so the result lambda can unregister its own
                // launcher once it has answered.
                var launcher: ActivityResultLauncher<Intent>? = null
                launcher = activity.activityResultRegistry.register(
                    "common_web_view_file_chooser", ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    val data = result.data
                    val clipData = data?.clipData
                    val uris: Array<Uri>? = when {
                        result.resultCode != Activity.RESULT_OK || data == null -> null
                        // With multi-select the URIs arrive in clipData, so three chosen files
                        // give an array of three, and the single data URI is not read.
                        clipData != null -> Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                        data.data != null -> arrayOf(data.data!!)
                        else -> null
                    }
                    // The page waits for an answer; null tells it nothing was chosen.
                    callback.onReceiveValue(uris)
                    launcher?.unregister()
                }
                launcher.launch(Intent.createChooser(intent, mUploadTitle))
                // true promises the page an answer, which the result lambda gives on every branch,
                // null included.
                return true
            }
        }
    }

    fun setUploadFileParam(accept: String, title: String, multiple: Boolean) {
        mUploadAccept = accept
        mUploadTitle = title
        mUploadMultiple = multiple
    }

    /**
     * Detaches the view from its parent before destroy(), because a WebView should be out of the
     * view tree when it is destroyed.
     */
    fun onDestroy() {
        stopLoading()
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
        destroy()
    }
}

/** The activity a view's context wraps, if any. */
internal fun Context.findActivity(): Activity? {
    var ctx: Context? = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        // Unwraps layer by layer, for example through a theme wrapper around the activity, and
        // stops at an Activity or at a context that wraps nothing further.
        ctx = ctx.baseContext
    }
    return null
}
