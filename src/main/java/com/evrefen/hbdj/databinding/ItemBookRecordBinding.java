/*
 * Wraps one inflated record row, holding its root ConstraintLayout and six child views found by ID
 * so callers can set them without repeated lookups. Both inflate methods build the row from
 * R.layout.item_book_record and hand its root to bind. bind looks up each child and either returns
 * a filled-in binding or throws with the name of the first absent ID. All fields are final and set
 * once in the private constructor, so each binding is tied to exactly one view tree.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemBookRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookRecordDateTv;

  @NonNull
  public final View bookRecordLine;

  @NonNull
  public final TextView bookRecordStatusTv;

  @NonNull
  public final TextView bookRecordTimeTv;

  @NonNull
  public final LinearLayout bookRecordTitleLl;

  @NonNull
  public final TextView bookRecordTitleTv;

  private ItemBookRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookRecordDateTv, @NonNull View bookRecordLine,
      @NonNull TextView bookRecordStatusTv, @NonNull TextView bookRecordTimeTv,
      @NonNull LinearLayout bookRecordTitleLl, @NonNull TextView bookRecordTitleTv) {
    this.rootView = rootView;
    this.bookRecordDateTv = bookRecordDateTv;
    this.bookRecordLine = bookRecordLine;
    this.bookRecordStatusTv = bookRecordStatusTv;
    this.bookRecordTimeTv = bookRecordTimeTv;
    this.bookRecordTitleLl = bookRecordTitleLl;
    this.bookRecordTitleTv = bookRecordTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself rather than the
    // parent, while still passing parent so the row's layout params are built for it. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID it was
    // searching for. For example, if the date text view is found but the line view is not, id is
    // R.id.book_record_line and the thrown message names that resource.
    missingId: {
      id = R.id.book_record_date_tv;
      TextView bookRecordDateTv = rootView.findViewById(id);
      if (bookRecordDateTv == null) {
        break missingId;
      }

      id = R.id.book_record_line;
      View bookRecordLine = rootView.findViewById(id);
      if (bookRecordLine == null) {
        break missingId;
      }

      id = R.id.book_record_status_tv;
      TextView bookRecordStatusTv = rootView.findViewById(id);
      if (bookRecordStatusTv == null) {
        break missingId;
      }

      id = R.id.book_record_time_tv;
      TextView bookRecordTimeTv = rootView.findViewById(id);
      if (bookRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.book_record_title_ll;
      LinearLayout bookRecordTitleLl = rootView.findViewById(id);
      if (bookRecordTitleLl == null) {
        break missingId;
      }

      id = R.id.book_record_title_tv;
      TextView bookRecordTitleTv = rootView.findViewById(id);
      if (bookRecordTitleTv == null) {
        break missingId;
      }

      return new ItemBookRecordBinding((ConstraintLayout) rootView, bookRecordDateTv,
          bookRecordLine, bookRecordStatusTv, bookRecordTimeTv, bookRecordTitleLl,
          bookRecordTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
