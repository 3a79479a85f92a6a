/*
 * Draws a rounded rectangle with a blurred shadow as a view background. Builder collects colours
 * resolved from resources, radii and offsets. into() builds the drawable, sets it as the view's
 * background and switches the view to a software layer. onBoundsChange derives one rectangle from
 * the bounds, and draw fills that rectangle twice: first with the shadow paint, then with the
 * plain paint on top.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * 带阴影的圆角矩形背景。阴影由 Paint.setShadowLayer 画出，圆角矩形四周各让出 shadowRadius 的位置，
 * 再按偏移量挪动，使阴影不被裁掉。
 */
class ShadowDrawable private constructor(
    private val backgroundColor: Int,
    private val shadowColor: Int,
    private val backgroundRadius: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int
) : Drawable() {

    private val mShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()

    /**
     * Both paints fill with backgroundColor, but only the shadow paint carries the shadow layer.
     * The second fill covers the shape drawn by the first and leaves only the blur outside it.
     */
    init {
        mShadowPaint.color = backgroundColor
        mShadowPaint.setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
        mBackgroundPaint.color = backgroundColor
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The inset by shadowRadius makes room for the blur, and the shift against the offset lets
        // the displaced shadow fit. Example: bounds 0,0–200,100 with shadowRadius 10, offsetX 4
        // and offsetY 6 give the rect 6,4–186,84. Its shadow sits at 10,10–190,90 and blurs out to
        // 0,0–200,100.
        mRect.set(
            (bounds.left + shadowRadius - offsetX).toFloat(),
            (bounds.top + shadowRadius - offsetY).toFloat(),
            (bounds.right - shadowRadius - offsetX).toFloat(),
            (bounds.bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(mRect, backgroundRadius.toFloat(), backgroundRadius.toFloat(), mShadowPaint)
        canvas.drawRoundRect(mRect, backgroundRadius.toFloat(), backgroundRadius.toFloat(), mBackgroundPaint)
    }

    /**
     * Alpha and colour filter are applied to both paints so the shape and its shadow fade
     * together.
     */
    override fun setAlpha(alpha: Int) {
        mShadowPaint.alpha = alpha
        mBackgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mShadowPaint.colorFilter = colorFilter
        mBackgroundPaint.colorFilter = colorFilter
    }

    /**
     * Translucent because the corners and the shadow leave partly transparent pixels.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Every value starts at 0. A colour left unset is 0, which is fully transparent in ARGB.
     */
    class Builder(private val context: Context) {
        private var backgroundColor = 0
        private var shadowColor = 0
        private var backgroundRadius = 0
        private var shadowRadius = 0
        private var offsetX = 0
        private var offsetY = 0

        /**
         * Takes a colour resource id and resolves it at once against the builder's context; a
         * plain colour int is not expected here.
         */
        fun setBackgroundColor(@ColorRes color: Int): Builder {
            backgroundColor = ContextCompat.getColor(context, color)
            return this
        }

        fun setShadowColor(@ColorRes color: Int): Builder {
            shadowColor = ContextCompat.getColor(context, color)
            return this
        }

        fun setBackgroundRadius(radius: Int): Builder {
            backgroundRadius = radius
            return this
        }

        fun setShadowRadius(radius: Int): Builder {
            shadowRadius = radius
            return this
        }

        fun offsetX(offset: Int): Builder {
            offsetX = offset
            return this
        }

        fun offsetY(offset: Int): Builder {
            offsetY = offset
            return this
        }

        /**
         * Each call builds a new drawable from the builder's current values, so one builder can
         * style several views.
         */
        fun into(view: View) {
            // The shadow layer of a shape is drawn only in software.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            ViewCompat.setBackground(view, ShadowDrawable(backgroundColor, shadowColor, backgroundRadius, shadowRadius, offsetX, offsetY))
        }
    }
}
