/*
 * Paints a white bubble behind its children. onDraw rebuilds one path from a left-pointing
 * triangle with its tip at x 0 and a rounded rectangle starting mArrowSize to the right. It fills
 * that path, then lets FrameLayout draw as usual.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 聊天气泡：白色圆角矩形，左边一个小三角箭头。
 */
class TriangleFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val mPath = Path()
    private val mRect = RectF()
    private val mArrowSize = 6 * resources.displayMetrics.density
    private val mArrowOffset = 14 * resources.displayMetrics.density
    private val mRadius = 4 * resources.displayMetrics.density

    init {
        // A FrameLayout skips onDraw by default; without this call the bubble would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // The arrow tip sits 14 dp down, or at mid-height when the view is shorter than 28 dp. For
        // example, a height of 20 dp puts it at 10 dp.
        val y = minOf(mArrowOffset, height / 2f)
        mPath.reset()
        mRect.set(mArrowSize, 0f, width.toFloat(), height.toFloat())
        mPath.moveTo(mArrowSize, y - mArrowSize)
        mPath.lineTo(0f, y)
        mPath.lineTo(mArrowSize, y + mArrowSize)
        mPath.close()
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW)
        canvas.drawPath(mPath, mPaint)
        super.onDraw(canvas)
    }
}
