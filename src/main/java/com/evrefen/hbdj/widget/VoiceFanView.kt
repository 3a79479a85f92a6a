/*
 * On every size change, computes the circle that passes through the top-centre point and both
 * bottom corners. It keeps that circle as the drawn path and as mRegion, clipped to the view's
 * rectangle. onDraw fills the path clipped to the view, so only the cap inside the bounds shows.
 * mRegion stays null until the view has a positive width and height.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

/**
 * 录音按钮上方的扇形背景：一段顶点在视图顶边中点、两端落在底边两角的圆弧。
 * mRegion 是扇形在本视图坐标中的区域，录音对话框用它判断手指是否仍在“发送”范围内。
 */
class VoiceFanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var mRegion: Region? = null

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E6E6E6")
        style = Paint.Style.FILL
    }
    private val mPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPath.reset()
        if (w <= 0 || h <= 0) {
            mRegion = null
            return
        }
        // The circle passes through the top centre and both bottom corners:
        // (w/2)^2 + (h - r)^2 = r^2, with its centre at (w/2, r).
        val halfWidth = w / 2f
        // Example: w 400 and h 100 give halfWidth 200 and radius (40000 + 10000) / 200 = 250, with
        // the centre at (200, 250). The circle touches y 0 at the top, and the corner (0, 100) is
        // √(200² + 150²) = 250 from the centre.
        val radius = (halfWidth * halfWidth + h.toFloat() * h) / (2f * h)
        mPath.addCircle(halfWidth, radius, radius, Path.Direction.CW)
        val region = Region()
        // The clip region limits mRegion to 0,0–w,h, so it holds only the visible cap rather than
        // the whole circle.
        region.setPath(mPath, Region(0, 0, w, h))
        mRegion = region
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipRect(0, 0, width, height)
        canvas.drawPath(mPath, mPaint)
        canvas.restore()
    }
}
