/*
 * A ClickableSpan that draws its text in a fixed colour, applied in updateDrawState.
 */
package com.evrefen.hbdj.common

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MyClickableSpan(s: String) : ClickableSpan() {

    private var text: String? = null;

    fun MyClickableSpan(text: String) {
        this.text = text;
    }

    override fun onClick(widget: View) {
        TODO("Not yet implemented")
    }

    /**
     * super first applies the default link styling, and the colour set next replaces the link
     * colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#ff3783"));
    }
}
