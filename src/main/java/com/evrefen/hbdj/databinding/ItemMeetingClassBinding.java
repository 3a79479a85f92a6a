/*
 * Keeps the five required children of the item_meeting_class layout together with its LinearLayout
 * root. The inflate overloads build the tree from the layout and pass it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks each child in a fixed order and either returns
 * a fully filled holder or throws naming the first missing id, so every public field is non-null
 * once an instance exists.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMeetingClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetAddress;

  @NonNull
  public final TextView meetDate;

  @NonNull
  public final TextView meetDateBeginEndTime;

  @NonNull
  public final TextView meetTitle;

  @NonNull
  public final LinearLayout meetingCardView;

  private ItemMeetingClassBinding(@NonNull LinearLayout rootView, @NonNull TextView meetAddress,
      @NonNull TextView meetDate, @NonNull TextView meetDateBeginEndTime,
      @NonNull TextView meetTitle, @NonNull LinearLayout meetingCardView) {
    this.rootView = rootView;
    this.meetAddress = meetAddress;
    this.meetDate = meetDate;
    this.meetDateBeginEndTime = meetDateBeginEndTime;
    this.meetTitle = meetTitle;
    this.meetingCardView = meetingCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout parameters from, and the new
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so the root joins parent only when attachToParent
    // is true, and only once; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_meeting_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingClassBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on an early break it names the view that failed; for
    // example, with meet_address and meet_date present but meet_date_begin_end_time absent, the
    // message reports meet_date_begin_end_time and meet_title is never looked up.
    missingId: {
      id = R.id.meet_address;
      TextView meetAddress = (TextView) rootView.findViewById(id);
      if (meetAddress == null) {
        break missingId;
      }

      id = R.id.meet_date;
      TextView meetDate = (TextView) rootView.findViewById(id);
      if (meetDate == null) {
        break missingId;
      }

      id = R.id.meet_date_begin_end_time;
      TextView meetDateBeginEndTime = (TextView) rootView.findViewById(id);
      if (meetDateBeginEndTime == null) {
        break missingId;
      }

      id = R.id.meet_title;
      TextView meetTitle = (TextView) rootView.findViewById(id);
      if (meetTitle == null) {
        break missingId;
      }

      id = R.id.meeting_card_view;
      LinearLayout meetingCardView = (LinearLayout) rootView.findViewById(id);
      if (meetingCardView == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      return new ItemMeetingClassBinding((LinearLayout) rootView, meetAddress, meetDate,
          meetDateBeginEndTime, meetTitle, meetingCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
