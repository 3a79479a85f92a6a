// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as a line (straight, stepped or curved), optionally filled below. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = linePath(entries, set.getMode());
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float base = Math.max(mContent.top, Math.min(mContent.bottom, py(Math.max(mYMin, Math.min(mYMax, 0f)))));
                fill.lineTo(px(entries.get(entries.size() - 1).getX()), base);
                fill.lineTo(px(entries.get(0).getX()), base);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setShader(null);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    // The fill is see-through so grid and other sets show under it.
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            int[] gradient = set.getGradientColors();
            mPaint.setShader(gradient == null ? null : new LinearGradient(mContent.left, 0, mContent.right, 0,
                    gradient[0], gradient[1], Shader.TileMode.CLAMP));
            canvas.drawPath(line, mPaint);
            mPaint.setShader(null);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    // Each point is a solid 4dp dot, where MPAndroidChart's default is an 8dp
                    // circle with a 4dp hole.
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4), mPaint);
                }
            }
            drawValues(canvas, set);
        }
    }

    private Path linePath(List<Entry> entries, LineDataSet.Mode mode) {
        Path path = new Path();
        path.moveTo(px(entries.get(0).getX()), py(entries.get(0).getY()));
        for (int i = 1; i < entries.size(); i++) {
            float x0 = px(entries.get(i - 1).getX());
            float y0 = py(entries.get(i - 1).getY());
            float x1 = px(entries.get(i).getX());
            float y1 = py(entries.get(i).getY());
            switch (mode) {
                case STEPPED:
                    path.lineTo(x1, y0);
                    path.lineTo(x1, y1);
                    break;
                case HORIZONTAL_BEZIER:
                    float mid = (x0 + x1) / 2f;
                    path.cubicTo(mid, y0, mid, y1, x1, y1);
                    break;
                case CUBIC_BEZIER:
                    // Tangents from the neighbouring points (a Catmull-Rom curve, softened).
                    Entry prev = entries.get(Math.max(0, i - 2));
                    Entry next = entries.get(Math.min(entries.size() - 1, i + 1));
                    float k = 0.2f;
                    path.cubicTo(x0 + (x1 - px(prev.getX())) * k, y0 + (y1 - py(prev.getY())) * k,
                            x1 - (px(next.getX()) - x0) * k, y1 - (py(next.getY()) - y0) * k, x1, y1);
                    break;
                default:
                    path.lineTo(x1, y1);
            }
        }
        return path;
    }
}
