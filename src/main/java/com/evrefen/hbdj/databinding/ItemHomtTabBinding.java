/*
 * Inflates item_homt_tab and binds an ImageView and a TextView under a ConstraintLayout root; its
 * fields and lookup ids match ItemHomtCenterTabBinding, and only the inflated layout differs.
 * Inflation is detached, and the root is added to parent only when attachToParent is true. bind
 * builds the instance only when both children are found, otherwise throwing a NullPointerException
 * with the missing id's name.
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

public final class ItemHomtTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabTv;

  private ItemHomtTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabImg,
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

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params, not attached.
   */
  @NonNull
  public static ItemHomtTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomtTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homt_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomtTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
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

      // The cast needs a ConstraintLayout root; a tree with both ids but another root type throws
      // ClassCastException.
      return new ItemHomtTabBinding((ConstraintLayout) rootView, tabImg, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
