package com.evrefen.hbdj.record_video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * 录完视频后的操作条：左边“返回”（重录），右边“发送”。
 */
class SendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val backView: TextView = createButton("返回")
    val sendView: TextView = createButton("发送")

    init {
        val margin = (40 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_LEFT)
            addRule(CENTER_VERTICAL)
            leftMargin = margin
        })
        addView(sendView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_RIGHT)
            addRule(CENTER_VERTICAL)
            rightMargin = margin
        })
    }

    private fun createButton(text: String): TextView {
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
        }
    }
}
