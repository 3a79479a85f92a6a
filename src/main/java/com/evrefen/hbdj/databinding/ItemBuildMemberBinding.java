/*
 * Wraps the item_build_member layout: a ConstraintLayout root with two ImageViews and three text
 * views. The inflate methods create it and call bind. bind looks up each child in alphabetical
 * field order and returns a final binding only when all five are found; otherwise it throws with
 * the first missing name.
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

public final class ItemBuildMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberLocation;

  @NonNull
  public final ImageView memberMoreIv;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPhone;

  private ItemBuildMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberAvatar, @NonNull TextView memberLocation,
      @NonNull ImageView memberMoreIv, @NonNull TextView memberName,
      @NonNull TextView memberPhone) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberLocation = memberLocation;
    this.memberMoreIv = memberMoreIv;
    this.memberName = memberName;
    this.memberPhone = memberPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the member row itself rather than the parent,
    // while parent still shapes its layout params. The manual addView needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_build_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one throw, with id holding the ID being
    // searched when it broke out. For example, if avatar and location exist but member_more_iv
    // does not, the exception names member_more_iv.
    missingId: {
      id = R.id.member_avatar;
      ImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_location;
      TextView memberLocation = rootView.findViewById(id);
      if (memberLocation == null) {
        break missingId;
      }

      id = R.id.member_more_iv;
      ImageView memberMoreIv = rootView.findViewById(id);
      if (memberMoreIv == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = rootView.findViewById(id);
      if (memberPhone == null) {
        break missingId;
      }

      return new ItemBuildMemberBinding((ConstraintLayout) rootView, memberAvatar, memberLocation,
          memberMoreIv, memberName, memberPhone);
    }
    // This point is reached only through a break, so id always holds the lookup that returned null
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
