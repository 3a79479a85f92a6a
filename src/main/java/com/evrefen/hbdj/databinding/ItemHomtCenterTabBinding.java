/*
 * Inflates item_homt_center_tab and binds its tab_img ImageView and tab_tv TextView under a
 * ConstraintLayout root. The inflate overloads lead to bind, which finds both ids in turn and
 * constructs the instance only if both exist; otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class ItemHomtCenterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabTv;

  private ItemHomtCenterTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabImg,
      @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomtCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomtCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the result; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_homt_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomtCenterTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tab_img and tab_tv are also the ids ItemHomtTabBinding looks up. R ids are app-wide, so bind
    // accepts any ConstraintLayout-rooted tree that contains both, whichever layout it came from.
    missingId: {
      id = R.id.tab_img;
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      return new ItemHomtCenterTabBinding((ConstraintLayout) rootView, tabImg, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
