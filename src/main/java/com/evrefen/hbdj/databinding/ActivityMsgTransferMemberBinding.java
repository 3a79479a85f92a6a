/*
 * Holds references to a TabLayout and a ViewPager from the activity_msg_transfer_member layout,
 * whose root is a LinearLayout. inflate builds the layout and hands the root to bind. bind looks
 * up msg_transfer_tab_layout and then msg_transfer_tab_vp, and creates the binding only when both
 * are found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMsgTransferMemberBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots used elsewhere, so getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout msgTransferTabLayout;

  @NonNull
  public final ViewPager msgTransferTabVp;

  private ActivityMsgTransferMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout msgTransferTabLayout, @NonNull ViewPager msgTransferTabVp) {
    this.rootView = rootView;
    this.msgTransferTabLayout = msgTransferTabLayout;
    this.msgTransferTabVp = msgTransferTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgTransferMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgTransferMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached, so inflate returns the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_msg_transfer_member, parent, false);
    // A null parent with attachToParent true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgTransferMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.msg_transfer_tab_layout;
      TabLayout msgTransferTabLayout = rootView.findViewById(id);
      if (msgTransferTabLayout == null) {
        break missingId;
      }

      id = R.id.msg_transfer_tab_vp;
      ViewPager msgTransferTabVp = rootView.findViewById(id);
      if (msgTransferTabVp == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMsgTransferMemberBinding((LinearLayout) rootView, msgTransferTabLayout,
          msgTransferTabVp);
    }
    // Names the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
