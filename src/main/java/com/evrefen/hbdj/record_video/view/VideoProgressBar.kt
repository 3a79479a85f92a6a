package com.evrefen.hbdj.record_video.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 录像按钮外圈的进度环：从顶部顺时针画出 progress / max 的弧。
 */
class VideoProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val mStrokeWidth = 4 * resources.displayMetrics.density
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = mStrokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#E02020")
    }
    private val mRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (max <= 0 || progress <= 0) {
            return
        }
        val half = mStrokeWidth / 2
        mRect.set(half, half, width - half, height - half)
        val sweep = 360f * minOf(progress, max) / max
        canvas.drawArc(mRect, -90f, sweep, false, mPaint)
    }
}
