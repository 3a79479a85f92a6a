/*
 * Wraps the item_meeting_class_header layout, whose FrameLayout root must contain one TextView
 * with id group_name_tv. inflate builds the tree and passes it to bind, which finds that view and
 * returns the holder, or throws a NullPointerException naming the id.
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

public final class ItemMeetingClassHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupNameTv;

  private ItemMeetingClassHeaderBinding(@NonNull FrameLayout rootView,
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
  public static ItemMeetingClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by hand only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingClassHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.group_name_tv when this block is left early.
    missingId: {
      id = R.id.group_name_tv;
      TextView groupNameTv = (TextView) rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemMeetingClassHeaderBinding((FrameLayout) rootView, groupNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
