/*
 * Binds the activity_volunteer_user_detail layout, whose top view is a NestedScrollView, to fields
 * for an avatar image, a RecyclerView and four text views. Each inflate method inflates the layout
 * and passes its root to bind. bind finds the six children by id in a fixed order, then either
 * builds the binding or throws for the first child not found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityVolunteerUserDetailBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView rather than a ConstraintLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivVolUserAvatar;

  @NonNull
  public final RecyclerView rvVolUserLogs;

  @NonNull
  public final TextView tvVolUserAddress;

  @NonNull
  public final TextView tvVolUserName;

  @NonNull
  public final TextView tvVolUserPhone;

  @NonNull
  public final TextView tvVolUserRoleName;

  private ActivityVolunteerUserDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivVolUserAvatar, @NonNull RecyclerView rvVolUserLogs,
      @NonNull TextView tvVolUserAddress, @NonNull TextView tvVolUserName,
      @NonNull TextView tvVolUserPhone, @NonNull TextView tvVolUserRoleName) {
    this.rootView = rootView;
    this.ivVolUserAvatar = ivVolUserAvatar;
    this.rvVolUserLogs = rvVolUserLogs;
    this.tvVolUserAddress = tvVolUserAddress;
    this.tvVolUserName = tvVolUserName;
    this.tvVolUserPhone = tvVolUserPhone;
    this.tvVolUserRoleName = tvVolUserRoleName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout's own root. Attaching,
   * when asked for, needs a non-null parent.
   */
  @NonNull
  public static ActivityVolunteerUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volunteer_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checks run avatar, log list, address, name, phone, then role name. If the avatar and list
    // are found but tv_vol_user_address is not, the block is left with id still holding
    // R.id.tv_vol_user_address.
    missingId: {
      id = R.id.iv_vol_user_avatar;
      ImageView ivVolUserAvatar = rootView.findViewById(id);
      if (ivVolUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_vol_user_logs;
      RecyclerView rvVolUserLogs = rootView.findViewById(id);
      if (rvVolUserLogs == null) {
        break missingId;
      }

      id = R.id.tv_vol_user_address;
      TextView tvVolUserAddress = rootView.findViewById(id);
      if (tvVolUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_vol_user_name;
      TextView tvVolUserName = rootView.findViewById(id);
      if (tvVolUserName == null) {
        break missingId;
      }

      id = R.id.tv_vol_user_phone;
      TextView tvVolUserPhone = rootView.findViewById(id);
      if (tvVolUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_vol_user_role_name;
      TextView tvVolUserRoleName = rootView.findViewById(id);
      if (tvVolUserRoleName == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, and only
      // after every child has been found.
      return new ActivityVolunteerUserDetailBinding((NestedScrollView) rootView, ivVolUserAvatar,
          rvVolUserLogs, tvVolUserAddress, tvVolUserName, tvVolUserPhone, tvVolUserRoleName);
    }
    // The id is resolved to its resource name only on this failure path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
