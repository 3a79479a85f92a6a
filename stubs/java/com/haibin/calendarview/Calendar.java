// Stand-in written for this project: com.haibin.calendarview.Calendar of the CalendarView library
// (com.haibin.calendarview), which no registry here serves. One day of the calendar grid.
package com.haibin.calendarview;

public final class Calendar {
    private final int mYear;
    /** 1..12. */
    private final int mMonth;
    private final int mDay;

    Calendar(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    int getYear() {
        return mYear;
    }

    int getMonth() {
        return mMonth;
    }

    int getDay() {
        return mDay;
    }

    /** Midnight at the start of this day, in the device's time zone. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, mDay);
        return c.getTimeInMillis();
    }

    boolean sameDay(Calendar other) {
        return other != null && other.mYear == mYear && other.mMonth == mMonth && other.mDay == mDay;
    }
}
