/*
 * Binds item_ares_build, a ConstraintLayout root holding two ImageViews and three TextViews named
 * for a member's avatar, detail label, location, name and phone. inflate builds the tree and hands
 * it to bind, which resolves the five IDs in a fixed order. The binding is constructed only when
 * all five are present; otherwise bind throws a NullPointerException with the name of the first
 * missing ID.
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

public final class ItemAresBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final ImageView memberDetailLabel;

  @NonNull
  public final TextView memberLocation;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPhone;

  /**
   * memberLocation, memberName and memberPhone are all TextViews, so bind must pass them in this
   * order; a swap would compile and bind the wrong views.
   */
  private ItemAresBuildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView memberAvatar,
      @NonNull ImageView memberDetailLabel, @NonNull TextView memberLocation,
      @NonNull TextView memberName, @NonNull TextView memberPhone) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberDetailLabel = memberDetailLabel;
    this.memberLocation = memberLocation;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAresBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAresBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so the view passed to bind is always the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_ares_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAresBuildBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.member_avatar;
      ImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_detail_label;
      ImageView memberDetailLabel = rootView.findViewById(id);
      if (memberDetailLabel == null) {
        break missingId;
      }

      id = R.id.member_location;
      TextView memberLocation = rootView.findViewById(id);
      if (memberLocation == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      // member_phone is the last lookup. For example, a layout missing both member_name and
      // member_phone reports member_name, because that check runs first.
      id = R.id.member_phone;
      TextView memberPhone = rootView.findViewById(id);
      if (memberPhone == null) {
        break missingId;
      }

      return new ItemAresBuildBinding((ConstraintLayout) rootView, memberAvatar, memberDetailLabel,
          memberLocation, memberName, memberPhone);
    }
    // id still holds the ID of the failed lookup here, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
