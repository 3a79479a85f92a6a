/*
 * Inflates item_grid_struct_member_user and keeps its avatar ImageView and name TextView in final
 * fields, under a LinearLayout root. Both inflate forms end in bind, which looks up the two ids in
 * turn and calls the private constructor only when both are found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemGridStructMemberUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView memberUserAvatar;

  @NonNull
  public final TextView memberUserName;

  private ItemGridStructMemberUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView memberUserAvatar, @NonNull TextView memberUserName) {
    this.rootView = rootView;
    this.memberUserAvatar = memberUserAvatar;
    this.memberUserName = memberUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStructMemberUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStructMemberUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_struct_member_user, parent, false);
    // attachToParent true needs a non-null parent; the root is added by hand because inflate was
    // told not to attach, which keeps root as the item's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStructMemberUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If member_user_avatar is found and member_user_name is not, the break leaves id as
    // R.id.member_user_name, and that name is what the exception reports.
    missingId: {
      id = R.id.member_user_avatar;
      ImageView memberUserAvatar = rootView.findViewById(id);
      if (memberUserAvatar == null) {
        break missingId;
      }

      id = R.id.member_user_name;
      TextView memberUserName = rootView.findViewById(id);
      if (memberUserName == null) {
        break missingId;
      }

      return new ItemGridStructMemberUserBinding((LinearLayout) rootView, memberUserAvatar,
          memberUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
