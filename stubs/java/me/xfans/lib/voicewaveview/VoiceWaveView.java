// Stand-in written for this project: me.xfans.lib.voicewaveview.VoiceWaveView of the VoiceWaveView
// library, which no registry here serves. A row of rounded bars, one per value given to addBody
// (0..100, newest last, as many as fit), placed by the show gravity. While started, the bars swell
// and shrink in a wave that takes `duration` ms; stopped, they stand still. Only the members the
// app calls are written.
package me.xfans.lib.voicewaveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class VoiceWaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mBodies = new ArrayList<>();
    private int mShowGravity = Gravity.CENTER;
    private WaveMode mWaveMode = WaveMode.UP_DOWN;
    private float mLineWidth = 10f;
    private float mLineSpace = 10f;
    private long mDuration = 400L;
    private int mLineColor = Color.BLUE;
    private ValueAnimator mAnimator;
    private float mPhase;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setShowGravity(int gravity) {
        mShowGravity = gravity;
        invalidate();
    }

    public WaveMode getWaveMode() {
        return mWaveMode;
    }

    public void setWaveMode(WaveMode waveMode) {
        mWaveMode = waveMode;
        invalidate();
    }

    /** Bar width in pixels. */
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    /** Gap between bars in pixels. */
    public float getLineSpace() {
        return mLineSpace;
    }

    public void setLineSpace(float lineSpace) {
        mLineSpace = lineSpace;
        invalidate();
    }

    /** Length of one swell of the wave, in ms. */
    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long duration) {
        mDuration = duration;
        if (mAnimator != null) {
            mAnimator.setDuration(duration);
        }
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        invalidate();
    }

    /** Adds a bar of the given height, 0..100 of the view's height; values outside are clamped. */
    public void addBody(int body) {
        mBodies.add(Math.max(0, Math.min(100, body)));
        // Before the first layout the width is unknown, so a fixed cap keeps the list bounded.
        int max = maxBars() > 0 ? maxBars() : 512;
        while (mBodies.size() > max) {
            mBodies.remove(0);
        }
        invalidate();
    }

    public void start() {
        if (mAnimator != null) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(Math.max(1L, mDuration));
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mPhase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private int maxBars() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return 0;
        }
        return (int) ((width + mLineSpace) / (mLineWidth + mLineSpace));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = maxBars();
        int count = Math.min(mBodies.size(), max);
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - mLineWidth;
        if (count == 0 || height <= 0) {
            return;
        }
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineWidth);
        float rowWidth = count * mLineWidth + (count - 1) * mLineSpace;
        float left;
        int horizontal = Gravity.getAbsoluteGravity(mShowGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            left = getPaddingLeft();
        } else if (horizontal == Gravity.RIGHT) {
            left = getWidth() - getPaddingRight() - rowWidth;
        } else {
            left = (getWidth() - rowWidth) / 2f;
        }
        int vertical = mShowGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float top = getPaddingTop() + mLineWidth / 2f;
        float bottom = top + height;
        boolean running = mAnimator != null;
        for (int i = 0; i < count; i++) {
            int body = mBodies.get(mBodies.size() - count + i);
            float scale = 1f;
            if (running) {
                // Each bar is a little behind its left neighbour, so the swell runs along the row.
                double angle = 2 * Math.PI * (mPhase - i / (double) Math.max(count, 1));
                scale = 0.6f + 0.4f * (float) ((Math.sin(angle) + 1) / 2);
            }
            float length = height * body / 100f * scale;
            float x = left + mLineWidth / 2f + i * (mLineWidth + mLineSpace);
            float y0;
            float y1;
            if (vertical == Gravity.TOP) {
                y0 = top;
                y1 = top + length;
            } else if (vertical == Gravity.BOTTOM) {
                y0 = bottom - length;
                y1 = bottom;
            } else {
                float middle = (top + bottom) / 2f;
                y0 = middle - length / 2f;
                y1 = middle + length / 2f;
            }
            canvas.drawLine(x, y0, x, y1, mPaint);
        }
    }
}
