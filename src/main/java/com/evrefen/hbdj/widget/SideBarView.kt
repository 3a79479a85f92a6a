/*
 * Draws 27 labels in equal-height slots down the view and maps a touch's y position to a slot.
 * While the finger is down or moving, each entry into a new slot stores it in mChoose, calls the
 * listener with that label and redraws. Lifting or cancelling resets mChoose to -1. onDraw colours
 * and bolds only the slot at mChoose.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 通讯录右侧的 A–Z（及 #）索引条。手指按下或滑过某个字母时回调该字母，选中的字母高亮。
 */
class SideBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val mLetters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    )
    /**
     * -1 means no slot is highlighted.
     */
    private var mChoose = -1
    private var mListener: ((String) -> Unit)? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        mListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height <= 0) {
            return
        }
        val singleHeight = height.toFloat() / mLetters.size
        // Text is drawn from its baseline, and ascent is negative. Half of (slot height − descent
        // − ascent) centres the glyph box in the slot; for example, 20 px slots get a baseline a
        // little below 10 px.
        val baselineOffset = (singleHeight - mPaint.descent() - mPaint.ascent()) / 2
        mLetters.forEachIndexed { index, letter ->
            mPaint.color = if (index == mChoose) Color.parseColor("#E02020") else Color.parseColor("#666666")
            mPaint.isFakeBoldText = index == mChoose
            canvas.drawText(letter, width / 2f, singleHeight * index + baselineOffset, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: height 540 and y 130 give 130 / 540 × 27 = 6.5, which truncates to slot 6, "G".
        // A y above or below the view yields an index outside 0..26, which is ignored below.
        val index = (event.y / height * mLetters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mChoose = -1
                invalidate()
            }
            else -> {
                // Comparing with mChoose makes the listener fire once per slot change rather than
                // on every move event.
                if (index != mChoose && index >= 0 && index < mLetters.size) {
                    mChoose = index
                    mListener?.invoke(mLetters[index])
                    invalidate()
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }
}
