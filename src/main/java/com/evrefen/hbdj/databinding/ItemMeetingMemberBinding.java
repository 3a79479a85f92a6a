/*
 * Holds the item_meeting_member view tree, rooted in a ConstraintLayout, along with its five
 * required children: an ImageView, three TextViews and one View looked up without a cast. inflate
 * creates the tree and passes it to bind, which searches for each child by id and assembles the
 * holder only after every search succeeds. A failed search ends the lookups at once and throws a
 * NullPointerException whose message names that id, so a holder is never returned with some fields
 * missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMeetingMemberBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView meetingMemberAvatar;

  @NonNull
  public final TextView meetingMemberDepartment;

  /**
   * Declared as plain View, so whatever view type sits at meeting_member_divider is accepted with
   * no cast.
   */
  @NonNull
  public final View meetingMemberDivider;

  @NonNull
  public final TextView meetingMemberName;

  @NonNull
  public final TextView meetingMemberRole;

  private ItemMeetingMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView meetingMemberAvatar, @NonNull TextView meetingMemberDepartment,
      @NonNull View meetingMemberDivider, @NonNull TextView meetingMemberName,
      @NonNull TextView meetingMemberRole) {
    this.rootView = rootView;
    this.meetingMemberAvatar = meetingMemberAvatar;
    this.meetingMemberDepartment = meetingMemberDepartment;
    this.meetingMemberDivider = meetingMemberDivider;
    this.meetingMemberName = meetingMemberName;
    this.meetingMemberRole = meetingMemberRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every miss, and id always holds the id being searched;
    // for example, a missing meeting_member_divider leaves id at R.id.meeting_member_divider, and
    // the name and role lookups are skipped.
    missingId: {
      id = R.id.meeting_member_avatar;
      // The view at meeting_member_avatar must be an ImageView, or the cast throws
      // ClassCastException.
      ImageView meetingMemberAvatar = (ImageView) rootView.findViewById(id);
      if (meetingMemberAvatar == null) {
        break missingId;
      }

      id = R.id.meeting_member_department;
      TextView meetingMemberDepartment = (TextView) rootView.findViewById(id);
      if (meetingMemberDepartment == null) {
        break missingId;
      }

      id = R.id.meeting_member_divider;
      // No cast here, unlike the other lookups, so only a missing view can fail this step.
      View meetingMemberDivider = rootView.findViewById(id);
      if (meetingMemberDivider == null) {
        break missingId;
      }

      id = R.id.meeting_member_name;
      TextView meetingMemberName = (TextView) rootView.findViewById(id);
      if (meetingMemberName == null) {
        break missingId;
      }

      id = R.id.meeting_member_role;
      TextView meetingMemberRole = (TextView) rootView.findViewById(id);
      if (meetingMemberRole == null) {
        break missingId;
      }

      // Cast once all five children are found; a root that is not a ConstraintLayout fails here.
      return new ItemMeetingMemberBinding((ConstraintLayout) rootView, meetingMemberAvatar,
          meetingMemberDepartment, meetingMemberDivider, meetingMemberName, meetingMemberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
