// Stand-in written for this project: com.amulyakhare.textdrawable.TextDrawable of the TextDrawable
// library, which no registry here serves. A round shape in one colour with a text drawn in its
// centre. Only the builder chain the app uses is written:
// builder().beginConfig().fontSize(px).endConfig().buildRound(text, color).
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class TextDrawable extends ShapeDrawable {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;

    private TextDrawable(Builder builder) {
        super(new OvalShape());
        getPaint().setColor(builder.mColor);
        mText = builder.mText;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(builder.mFontSize);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** No size of its own (-1): an ImageView then stretches it over the whole view. */
    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mText == null || mText.isEmpty()) {
            return;
        }
        Rect r = getBounds();
        // Without a font size the text takes half the shape's height.
        if (mTextPaint.getTextSize() <= 0) {
            mTextPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        }
        float baseline = r.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText, r.exactCenterX(), baseline, mTextPaint);
    }

    public static class Builder {
        private int mColor = Color.GRAY;
        private int mFontSize = -1;
        private String mText = "";

        private Builder() {
        }

        public Builder beginConfig() {
            return this;
        }

        /** Font size in pixels. */
        public Builder fontSize(int size) {
            mFontSize = size;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            mText = text;
            mColor = color;
            return new TextDrawable(this);
        }
    }
}
