/*
 * Binds a group-member row containing a ConstraintLayout root, an avatar ImageView, a CheckBox, a
 * name TextView and a from-group TextView. The inflate methods create the tree and pass it to
 * bind. bind verifies all four children exist before building the binding. The public final fields
 * give callers typed access to those views for as long as the binding is kept.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * A view binding class for the layout/item_contact_group_member.xml
 * file.
*/
public final class ItemContactGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseGroupMemberAvatar;

  @NonNull
  public final CheckBox chooseGroupMemberCb;

  @NonNull
  public final TextView chooseGroupMemberName;

  /**
   * Its ID is contact_from_group, so findViewById on this root returns this row's view. Lookup
   * starts at the root passed to bind and searches only that view and its descendants.
   */
  @NonNull
  public final TextView contactFromGroup;

  private ItemContactGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseGroupMemberAvatar, @NonNull CheckBox chooseGroupMemberCb,
      @NonNull TextView chooseGroupMemberName, @NonNull TextView contactFromGroup) {
    this.rootView = rootView;
    this.chooseGroupMemberAvatar = chooseGroupMemberAvatar;
    this.chooseGroupMemberCb = chooseGroupMemberCb;
    this.chooseGroupMemberName = chooseGroupMemberName;
    this.contactFromGroup = contactFromGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach flag stays false so the returned view is this layout's root, which bind needs. When
    // attachToParent is true the root is added by addView instead, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_contact_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactGroupMemberBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Four lookups run in a fixed order: avatar, check box, name, from-group. The first null exits
    // the block with id pointing at that view. For example, a missing check box yields its ID even
    // if later views are also missing.
    missingId: {
      id = R.id.choose_group_member_avatar;
      ImageView chooseGroupMemberAvatar = rootView.findViewById(id);
      if (chooseGroupMemberAvatar == null) {
        break missingId;
      }

      id = R.id.choose_group_member_cb;
      CheckBox chooseGroupMemberCb = rootView.findViewById(id);
      if (chooseGroupMemberCb == null) {
        break missingId;
      }

      id = R.id.choose_group_member_name;
      TextView chooseGroupMemberName = rootView.findViewById(id);
      if (chooseGroupMemberName == null) {
        break missingId;
      }

      id = R.id.contact_from_group;
      TextView contactFromGroup = rootView.findViewById(id);
      if (contactFromGroup == null) {
        break missingId;
      }

      // Reached only when all four children are non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemContactGroupMemberBinding((ConstraintLayout) rootView, chooseGroupMemberAvatar,
          chooseGroupMemberCb, chooseGroupMemberName, contactFromGroup);
    }
    // The ID is turned into its resource name for the message; if the ID has no resource entry,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
