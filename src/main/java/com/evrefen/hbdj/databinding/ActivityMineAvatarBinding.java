/*
 * Binds the activity_mine_avatar layout, a ConstraintLayout root with one TextView and one
 * ImageView exposed as final fields. Both inflate overloads end in bind, which resolves the two
 * children by id in a fixed order. It returns a binding only when both exist and otherwise throws
 * with the resource name of the missing id.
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

public final class ActivityMineAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeMingAvatarTv;

  @NonNull
  public final ImageView mineAvatarIv;

  private ActivityMineAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeMingAvatarTv, @NonNull ImageView mineAvatarIv) {
    this.rootView = rootView;
    this.changeMingAvatarTv = changeMingAvatarTv;
    this.mineAvatarIv = mineAvatarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with no layout parameters taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both views are absent, only
      // change_ming_avatar_tv is named, because the first failure breaks out before the image
      // lookup runs.
      id = R.id.change_ming_avatar_tv;
      TextView changeMingAvatarTv = rootView.findViewById(id);
      if (changeMingAvatarTv == null) {
        break missingId;
      }

      id = R.id.mine_avatar_iv;
      ImageView mineAvatarIv = rootView.findViewById(id);
      if (mineAvatarIv == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityMineAvatarBinding((ConstraintLayout) rootView, changeMingAvatarTv,
          mineAvatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
