package com.evrefen.hbdj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 聊天气泡：圆角矩形加一个小三角箭头。
 * 箭头方向取 android:tag（"left"、"right"、"top"、"bottom"）；没有 tag 时看自己在父布局中的位置，
 * 偏右（自己发的消息）指向右边，否则指向左边。气泡颜色取布局里设的纯色背景，没有则为白色；
 * 布局给的是图片等非纯色背景时，就用它做气泡，不再另画。
 */
class TriangleFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPath = Path()
    private val mRect = RectF()
    private val mArrowSize = 6 * resources.displayMetrics.density
    private val mArrowOffset = 14 * resources.displayMetrics.density
    private val mRadius = 4 * resources.displayMetrics.density

    // A background other than a plain colour is taken as the bubble itself and kept.
    private val mDrawBubble: Boolean

    init {
        val bg = background
        mDrawBubble = bg == null || bg is ColorDrawable
        if (bg is ColorDrawable) {
            mPaint.color = bg.color
            background = null
        } else {
            mPaint.color = Color.WHITE
        }
        setWillNotDraw(false)
    }

    private fun arrowSide(): String {
        (tag as? String)?.let {
            if (it == "left" || it == "right" || it == "top" || it == "bottom") {
                return it
            }
        }
        val parentWidth = (parent as? View)?.width ?: 0
        return if (parentWidth > 0 && left + width / 2 > parentWidth / 2) "right" else "left"
    }

    override fun onDraw(canvas: Canvas) {
        if (!mDrawBubble) {
            super.onDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        mPath.reset()
        when (arrowSide()) {
            "right" -> {
                mRect.set(0f, 0f, w - mArrowSize, h)
                val y = minOf(mArrowOffset, h / 2)
                mPath.moveTo(w - mArrowSize, y - mArrowSize)
                mPath.lineTo(w, y)
                mPath.lineTo(w - mArrowSize, y + mArrowSize)
            }
            "top" -> {
                mRect.set(0f, mArrowSize, w, h)
                mPath.moveTo(w / 2 - mArrowSize, mArrowSize)
                mPath.lineTo(w / 2, 0f)
                mPath.lineTo(w / 2 + mArrowSize, mArrowSize)
            }
            "bottom" -> {
                mRect.set(0f, 0f, w, h - mArrowSize)
                mPath.moveTo(w / 2 - mArrowSize, h - mArrowSize)
                mPath.lineTo(w / 2, h)
                mPath.lineTo(w / 2 + mArrowSize, h - mArrowSize)
            }
            else -> {
                mRect.set(mArrowSize, 0f, w, h)
                val y = minOf(mArrowOffset, h / 2)
                mPath.moveTo(mArrowSize, y - mArrowSize)
                mPath.lineTo(0f, y)
                mPath.lineTo(mArrowSize, y + mArrowSize)
            }
        }
        mPath.close()
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW)
        canvas.drawPath(mPath, mPaint)
        super.onDraw(canvas)
    }
}
