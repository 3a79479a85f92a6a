/*
 * Binds the views of the activity_address_book_record layout, including a RecyclerView and a
 * CalendarView, to typed final fields. inflate creates the layout and hands its root to bind. bind
 * looks up each required child by id in order and throws a NullPointerException naming the first
 * one not found. The field frameWebViewRoot is not looked up at all: it is the root itself, so it
 * and getRoot return the same ConstraintLayout.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityAddressBookRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allShowYearMonth;

  @NonNull
  public final TextView bookRecordNextTv;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The same object as rootView; bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout frameWebViewRoot;

  @NonNull
  public final TextView monthDayShowView;

  @NonNull
  public final Button nextMonthBtn;

  @NonNull
  public final Button preMonthBtn;

  @NonNull
  public final LinearLayout showYearMonth;

  /**
   * Called only from bind once every lookup has succeeded, so all fields are non-null.
   */
  private ActivityAddressBookRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allShowYearMonth, @NonNull TextView bookRecordNextTv,
      @NonNull RecyclerView calendarRecyclerView, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout frameWebViewRoot, @NonNull TextView monthDayShowView,
      @NonNull Button nextMonthBtn, @NonNull Button preMonthBtn,
      @NonNull LinearLayout showYearMonth) {
    this.rootView = rootView;
    this.allShowYearMonth = allShowYearMonth;
    this.bookRecordNextTv = bookRecordNextTv;
    this.calendarRecyclerView = calendarRecyclerView;
    this.calendarView = calendarView;
    this.frameWebViewRoot = frameWebViewRoot;
    this.monthDayShowView = monthDayShowView;
    this.nextMonthBtn = nextMonthBtn;
    this.preMonthBtn = preMonthBtn;
    this.showYearMonth = showYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added to parent only when asked, after parent has
    // supplied its layout params.
    View root = inflater.inflate(R.layout.activity_address_book_record, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookRecordBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this labeled block leaves it naming the
    // missing view.
    missingId: {
      id = R.id.all_show_year_month;
      LinearLayout allShowYearMonth = rootView.findViewById(id);
      if (allShowYearMonth == null) {
        break missingId;
      }

      id = R.id.book_record_next_tv;
      TextView bookRecordNextTv = rootView.findViewById(id);
      if (bookRecordNextTv == null) {
        break missingId;
      }

      id = R.id.calendar_recycler_view;
      RecyclerView calendarRecyclerView = rootView.findViewById(id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findViewById returns its generic type, so a view of another class under this id fails with
      // ClassCastException rather than at the null check.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top element isn't a ConstraintLayout throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout frameWebViewRoot = (ConstraintLayout) rootView;

      id = R.id.month_day_show_view;
      TextView monthDayShowView = rootView.findViewById(id);
      if (monthDayShowView == null) {
        break missingId;
      }

      id = R.id.next_month_btn;
      Button nextMonthBtn = rootView.findViewById(id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      id = R.id.pre_month_btn;
      Button preMonthBtn = rootView.findViewById(id);
      if (preMonthBtn == null) {
        break missingId;
      }

      id = R.id.show_year_month;
      LinearLayout showYearMonth = rootView.findViewById(id);
      if (showYearMonth == null) {
        break missingId;
      }

      // All eight child lookups have passed at this point; the root is cast again for the rootView
      // parameter.
      return new ActivityAddressBookRecordBinding((ConstraintLayout) rootView, allShowYearMonth,
          bookRecordNextTv, calendarRecyclerView, calendarView, frameWebViewRoot, monthDayShowView,
          nextMonthBtn, preMonthBtn, showYearMonth);
    }
    // The message names the view by resource name, e.g. "com.evrefen.hbdj:id/pre_month_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
