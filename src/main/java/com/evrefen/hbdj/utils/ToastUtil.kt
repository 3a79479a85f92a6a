package com.evrefen.hbdj.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.hjq.toast.ToastUtils

/**
 * 居中显示的Toast。ToastUtils is set to the centre of the screen in App.initToast.
 */
object ToastUtil {

    @JvmStatic
    fun showCenterToast(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        ToastUtils.show(msg)
    }

    /**
     * Needs the context for the text, so a null context shows nothing.
     */
    @JvmStatic
    fun showCenterToast(context: Context?, @StringRes resId: Int) {
        context ?: return
        showCenterToast(context, context.getString(resId))
    }

    /**
     * Shown for the given duration (Toast.LENGTH_SHORT or LENGTH_LONG) through a Toast of its own;
     * a null context shows nothing.
     */
    @JvmStatic
    fun showCenterToast(context: Context?, msg: String?, duration: Int) {
        if (context == null || msg.isNullOrEmpty()) return
        val toast = Toast.makeText(context.applicationContext, msg, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
