// Stand-in written for this project: com.haibin.calendarview.CalendarView of the CalendarView
// library, which no registry here serves. A month grid (a week-day header and six weeks of day
// cells, Sunday first) that starts on the current month with today selected. Clicking a day of
// the shown month selects it and reports it with isClick true. scrollToPre/scrollToNext show the
// month before/after and select its first day (today in the current month), reported with isClick
// false, so a caller's month title follows the grid. It reads no XML attributes. Only the members
// the app calls are written.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends FrameLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#0091FF");
    private static final int TODAY_COLOR = Color.parseColor("#0091FF");

    private final TextView[] mCells = new TextView[42];
    private final Calendar mToday;
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mYear = mToday.getYear();
        mMonth = mToday.getMonth();
        mSelected = mToday;

        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = newRow(context);
        for (String name : WEEK_DAYS) {
            TextView t = newCell(context);
            t.setText(name);
            t.setTextColor(Color.GRAY);
            header.addView(t, cellParams());
        }
        grid.addView(header);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = newRow(context);
            for (int d = 0; d < 7; d++) {
                final TextView cell = newCell(context);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object day = v.getTag();
                        if (day instanceof Calendar) {
                            select((Calendar) day, true);
                        }
                    }
                });
                mCells[week * 7 + d] = cell;
                row.addView(cell, cellParams());
            }
            grid.addView(row);
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Shows the month before the one shown. */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    /** Shows the month after the one shown. */
    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int index = mYear * 12 + (mMonth - 1) + delta;
        mYear = index / 12;
        mMonth = index % 12 + 1;
        Calendar day = mYear == mToday.getYear() && mMonth == mToday.getMonth() ? mToday : new Calendar(mYear, mMonth, 1);
        select(day, false);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = day;
        showMonth();
        if (mListener != null) {
            mListener.onCalendarSelect(day, isClick);
        }
    }

    private void showMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackground(null);
                continue;
            }
            Calendar day = new Calendar(mYear, mMonth, dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(day);
            if (day.sameDay(mSelected)) {
                cell.setBackground(new SelectedDayDrawable());
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(day.sameDay(mToday) ? TODAY_COLOR : Color.BLACK);
            }
        }
    }

    private static LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView newCell(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        t.setMinHeight(height);
        return t;
    }

    private static LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
    }

    /** A filled circle centred in the day cell, as large as the cell's shorter side allows. */
    private static final class SelectedDayDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SelectedDayDrawable() {
            mPaint.setColor(SELECTED_COLOR);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), Math.min(r.width(), r.height()) * 0.45f, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was picked; this grid sets no range, so it is never called. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
