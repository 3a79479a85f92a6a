/*
 * Wraps the item_build_meeting layout. The inflate methods create it, and bind finds its divider
 * View and two text views, returning a final binding or throwing with the name of the first
 * missing ID.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemBuildMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView meetName;

  @NonNull
  public final TextView meetTime;

  private ItemBuildMeetingBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView meetName, @NonNull TextView meetTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.meetName = meetName;
    this.meetTime = meetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the item itself. The parent, when given, only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_build_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed, so the shared
    // throw below reports it. For example, with bottom_line found and meet_name absent, the
    // message names meet_name.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.meet_name;
      TextView meetName = rootView.findViewById(id);
      if (meetName == null) {
        break missingId;
      }

      id = R.id.meet_time;
      TextView meetTime = rootView.findViewById(id);
      if (meetTime == null) {
        break missingId;
      }

      return new ItemBuildMeetingBinding((ConstraintLayout) rootView, bottomLine, meetName,
          meetTime);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
