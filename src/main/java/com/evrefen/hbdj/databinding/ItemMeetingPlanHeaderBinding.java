/*
 * Wraps the item_meeting_plan_header layout, whose FrameLayout root must contain one TextView with
 * id group_name_tv, the same id used by ItemMeetingClassHeaderBinding in a different layout.
 * inflate builds the tree and passes it to bind, which returns the holder or throws naming the
 * missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMeetingPlanHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupNameTv;

  private ItemMeetingPlanHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView groupNameTv) {
    this.rootView = rootView;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_plan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingPlanHeaderBinding bind(@NonNull View rootView) {
    int id;
    // One lookup, so an early exit always leaves id at R.id.group_name_tv.
    missingId: {
      id = R.id.group_name_tv;
      TextView groupNameTv = (TextView) rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemMeetingPlanHeaderBinding((FrameLayout) rootView, groupNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
