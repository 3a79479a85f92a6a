/*
 * Binds a meeting grid cell whose root is a LinearLayout, holding four TextViews for address,
 * date, time and title plus a CardView. The inflate methods create the tree and pass it to bind.
 * bind checks the five IDs in a fixed order and builds the binding only when all are found.
 * Otherwise it throws with the first missing ID's name.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * A view binding class for the layout/item_grid_meeting.xml file.
*/
public final class ItemGridMeetingBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type, and bind casts the supplied view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridMeetAddress;

  @NonNull
  public final TextView gridMeetDate;

  @NonNull
  public final TextView gridMeetTime;

  @NonNull
  public final TextView gridMeetTitle;

  /**
   * Found like the text views by searching beneath the root, so the card may be nested inside the
   * LinearLayout rather than being the root itself.
   */
  @NonNull
  public final CardView meetingCardView;

  private ItemGridMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridMeetAddress, @NonNull TextView gridMeetDate,
      @NonNull TextView gridMeetTime, @NonNull TextView gridMeetTitle,
      @NonNull CardView meetingCardView) {
    this.rootView = rootView;
    this.gridMeetAddress = gridMeetAddress;
    this.gridMeetDate = gridMeetDate;
    this.gridMeetTime = gridMeetTime;
    this.gridMeetTitle = gridMeetTitle;
    this.meetingCardView = meetingCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container-supplied layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view as the LinearLayout root.
    // Attaching happens only through addView when attachToParent is true, and then a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_grid_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMeetingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks run address, date, time, title, card. A missing meeting_card_view is reported only
    // after all four text views were found, since the block exits at the first null.
    missingId: {
      id = R.id.grid_meet_address;
      TextView gridMeetAddress = rootView.findViewById(id);
      if (gridMeetAddress == null) {
        break missingId;
      }

      id = R.id.grid_meet_date;
      TextView gridMeetDate = rootView.findViewById(id);
      if (gridMeetDate == null) {
        break missingId;
      }

      id = R.id.grid_meet_time;
      TextView gridMeetTime = rootView.findViewById(id);
      if (gridMeetTime == null) {
        break missingId;
      }

      id = R.id.grid_meet_title;
      TextView gridMeetTitle = rootView.findViewById(id);
      if (gridMeetTitle == null) {
        break missingId;
      }

      id = R.id.meeting_card_view;
      CardView meetingCardView = rootView.findViewById(id);
      if (meetingCardView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view given to bind has another
      // root type, even when all five children exist.
      return new ItemGridMeetingBinding((LinearLayout) rootView, gridMeetAddress, gridMeetDate,
          gridMeetTime, gridMeetTitle, meetingCardView);
    }
    // Converts the failing ID to its resource name; an ID unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
