// Stand-in written for this project: part of MPAndroidChart 3.1 (com.github.mikephil.charting),
// which no registry here serves. Only the members the app calls, plus what the charts need to draw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis, a left and a right y axis, a legend and a description. onDraw lays them
 * out around the content area and lets the subclass draw its data inside it. Touch gestures are not
 * handled: the drag/scale/pinch switches are only kept.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected T mData;
    private String mNoDataText = "No chart data available";
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the data is drawn in, and the ranges it shows; set at the start of onDraw. */
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;
    protected final float mDensity;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Draws the data sets inside mContent, using px/py to place values. */
    protected abstract void drawData(Canvas canvas);

    /** How far the automatic x range reaches beyond the first and last x (half a bar for bars). */
    protected float xRangePadding() {
        return 0f;
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    protected float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    protected String format(ValueFormatter formatter, float value) {
        return (formatter != null ? formatter : DEFAULT_FORMATTER).getFormattedValue(value);
    }

    protected void setTextSizeDp(float sizeDp, int color) {
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            setTextSizeDp(12f, Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float[] b = mData.getBounds();
        float pad = xRangePadding();
        // A fixed end is widened by the padding too, so a bar chart with fixed ends still shows
        // half a bar past them; MPAndroidChart uses a fixed end exactly as set and pads only ends
        // taken from the data.
        mXMin = Float.isNaN(mXAxis.mAxisMinimum) ? b[0] - pad : mXAxis.mAxisMinimum - pad;
        mXMax = Float.isNaN(mXAxis.mAxisMaximum) ? b[1] + pad : mXAxis.mAxisMaximum + pad;
        // A zero-width range moves only its top end up by one (a line chart with one point at x =
        // 3 gets 3..4), where MPAndroidChart widens it by one on each side.
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1f;
        }
        float[] left = yRange(mAxisLeft, b[2], b[3]);
        float[] right = yRange(mAxisRight, b[2], b[3]);

        // Room for the labels around the data.
        mContent.set(getPaddingLeft() + dp(5), getPaddingTop() + dp(8),
                getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5));
        mContent.left += yLabelWidth(mAxisLeft, left);
        mContent.right -= yLabelWidth(mAxisRight, right);
        float xLabelHeight = xLabelHeight();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            mContent.bottom -= xLabelHeight;
        }
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            mContent.top += xLabelHeight;
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        drawXAxis(canvas);
        drawYAxis(canvas, mAxisRight, right, false);
        drawYAxis(canvas, mAxisLeft, left, true);
        // The data sets hang on the left axis.
        mYMin = left[0];
        mYMax = left[1];
        canvas.save();
        canvas.clipRect(mContent.left, mContent.top - dp(20), mContent.right, mContent.bottom);
        drawData(canvas);
        canvas.restore();
    }

    /** {min, max} of a y axis: the fixed ends, and for the others the data plus the axis spaces. */
    private float[] yRange(YAxis axis, float dataMin, float dataMax) {
        float span = Math.abs(dataMax - dataMin);
        // All-equal data gets a span of its own size, at least 1, before the spaces are added: y =
        // 50 everywhere gives 45..55. MPAndroidChart first widens such a range by one on each
        // side, then adds the spaces to that span of 2.
        if (span == 0f) {
            span = Math.max(Math.abs(dataMax), 1f);
        }
        float min = Float.isNaN(axis.mAxisMinimum) ? dataMin - span * axis.getSpaceBottom() / 100f : axis.mAxisMinimum;
        float max = Float.isNaN(axis.mAxisMaximum) ? dataMax + span * axis.getSpaceTop() / 100f : axis.mAxisMaximum;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /**
     * Label positions for a range: multiples of the smallest step of 1, 2 or 5 times a power of ten
     * that gives at most about labelCount labels.
     */
    protected static List<Float> labelPositions(float min, float max, int labelCount) {
        List<Float> out = new ArrayList<>();
        double raw = (max - min) / (double) labelCount;
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return out;
        }
        // Steps here are only 1, 2, 5 or 10 times the power of ten below the raw step: 0..70 with
        // 6 labels gives raw 11.67, step 20, labels 0, 20, 40, 60. MPAndroidChart rounds the raw
        // step to one significant digit instead, so it labels that range every 10.
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = 10 * magnitude;
        for (double m : new double[]{1, 2, 5, 10}) {
            if (m * magnitude >= raw - 1e-9) {
                step = m * magnitude;
                break;
            }
        }
        double first = Math.ceil(min / step - 1e-6) * step;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            out.add((float) v);
        }
        return out;
    }

    private float yLabelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        setTextSizeDp(axis.getTextSize(), axis.getTextColor());
        float width = 0f;
        for (float v : labelPositions(range[0], range[1], axis.getLabelCount())) {
            width = Math.max(width, mTextPaint.measureText(format(axis.getValueFormatter(), v)));
        }
        return width + dp(6);
    }

    private float xLabelHeight() {
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()
                || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            return 0f;
        }
        setTextSizeDp(mXAxis.getTextSize(), mXAxis.getTextColor());
        return mTextPaint.getFontSpacing() + dp(4);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos != XAxis.XAxisPosition.TOP && pos != XAxis.XAxisPosition.TOP_INSIDE;
        boolean top = pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE;
        List<Float> positions = labelPositions(mXMin, mXMax, mXAxis.getLabelCount());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setShader(null);
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isDrawGridLinesEnabled()) {
            // Grid lines here are always light grey and 1dp wide, where MPAndroidChart defaults
            // them to grey and lets each axis set their colour and width.
            mPaint.setColor(Color.LTGRAY);
            for (float v : positions) {
                canvas.drawLine(px(v), mContent.top, px(v), mContent.bottom, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            if (bottom) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
            if (top) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            }
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setTextSizeDp(mXAxis.getTextSize(), mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float ascent = -mTextPaint.ascent();
        for (float v : positions) {
            String text = format(mXAxis.getValueFormatter(), v);
            float x = px(v);
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(text, x, mContent.bottom - dp(2), mTextPaint);
            } else if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(text, x, mContent.top + ascent + dp(2), mTextPaint);
            } else {
                if (bottom) {
                    canvas.drawText(text, x, mContent.bottom + dp(4) + ascent, mTextPaint);
                }
                if (top) {
                    canvas.drawText(text, x, mContent.top - dp(4) - mTextPaint.descent(), mTextPaint);
                }
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        mYMin = range[0];
        mYMax = range[1];
        List<Float> positions = labelPositions(range[0], range[1], axis.getLabelCount());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setShader(null);
        mPaint.setStrokeWidth(dp(1));
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.LTGRAY);
            for (float v : positions) {
                canvas.drawLine(mContent.left, py(v), mContent.right, py(v), mPaint);
            }
        }
        float lineX = isLeft ? mContent.left : mContent.right;
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mPaint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        setTextSizeDp(axis.getTextSize(), axis.getTextColor());
        mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float middle = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (float v : positions) {
            canvas.drawText(format(axis.getValueFormatter(), v),
                    isLeft ? lineX - dp(4) : lineX + dp(4), py(v) + middle, mTextPaint);
        }
    }

    /** Draws the formatted value of each entry just above its point. */
    protected void drawValues(Canvas canvas, IDataSet<?> set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        setTextSizeDp(9f, Color.rgb(63, 63, 63));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (com.github.mikephil.charting.data.Entry e : set.getEntries()) {
            canvas.drawText(format(set.getValueFormatter(), e.getY()), px(e.getX()),
                    py(e.getY()) - dp(5), mTextPaint);
        }
    }
}
