/*
 * Holds references to the three LinearLayout children of the activity_more layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands its root to bind. bind looks up
 * group_service_ll, member_log_ll and work_meeting_ll in that order, and creates the binding only
 * when all three are found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupServiceLl;

  @NonNull
  public final LinearLayout memberLogLl;

  @NonNull
  public final LinearLayout workMeetingLl;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout groupServiceLl, @NonNull LinearLayout memberLogLl,
      @NonNull LinearLayout workMeetingLl) {
    this.rootView = rootView;
    this.groupServiceLl = groupServiceLl;
    this.memberLogLl = memberLogLl;
    this.workMeetingLl = workMeetingLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view detached, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The first id that fails a lookup is the one reported, even if later ones are missing as
    // well.
    missingId: {
      id = R.id.group_service_ll;
      LinearLayout groupServiceLl = rootView.findViewById(id);
      if (groupServiceLl == null) {
        break missingId;
      }

      id = R.id.member_log_ll;
      LinearLayout memberLogLl = rootView.findViewById(id);
      if (memberLogLl == null) {
        break missingId;
      }

      id = R.id.work_meeting_ll;
      LinearLayout workMeetingLl = rootView.findViewById(id);
      if (workMeetingLl == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups pass.
      return new ActivityMoreBinding((ConstraintLayout) rootView, groupServiceLl, memberLogLl,
          workMeetingLl);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
