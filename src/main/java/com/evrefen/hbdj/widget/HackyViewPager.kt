/*
 * Both touch entry points, interception and handling, run ViewPager's own code inside the same
 * catch. If either throws IllegalArgumentException, the event is reported as unhandled. Other
 * exception types still propagate.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 图片预览用的 ViewPager。多指缩放时 ViewPager 会抛出 IllegalArgumentException（pointerIndex out of range），
 * 这里吞掉该异常并当作未处理。
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Returning false here means the pager does not take over the gesture from its child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
