/*
 * Builds a vertical text menu from strings. setItems removes earlier children, then adds a
 * full-width TextView per item. A 1 px divider is placed before every item except the first. Each
 * row's click handler captures its own text and position and looks up mOnItemClickListener only
 * when clicked, so the listener can be set before or after setItems.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 弹出菜单：竖排的若干文字项，项间有分隔线，点击回调该项文字和下标。
 */
class TipMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(value: String?, index: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setItems(vararg items: String) {
        removeAllViews()
        val density = resources.displayMetrics.density
        // index counts items only, not dividers. Three items make five children but report indices
        // 0, 1 and 2.
        items.forEachIndexed { index, item ->
            if (index > 0) {
                val divider = View(context)
                divider.setBackgroundColor(Color.parseColor("#EEEEEE"))
                addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
            }
            val itemView = TextView(context)
            itemView.text = item
            itemView.gravity = Gravity.CENTER_VERTICAL
            itemView.setTextColor(Color.parseColor("#333333"))
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Padding is given in dp and converted with density. At density 3 this is 60 px on the
            // sides and 36 px top and bottom.
            itemView.setPadding((20 * density).toInt(), (12 * density).toInt(), (20 * density).toInt(), (12 * density).toInt())
            itemView.setOnClickListener {
                mOnItemClickListener?.onItemClick(item, index)
            }
            addView(itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }
}
