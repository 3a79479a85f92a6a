/*
 * Turns the activity_address_center_list layout into a typed holder of its root ConstraintLayout,
 * a TabLayout and a ViewPager. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id and either builds the holder or throws, naming the first id
 * it could not find. The holder's references are set once at construction, and it keeps no other
 * state.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAddressCenterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout addressCenterTabLayout;

  @NonNull
  public final ViewPager addressCenterTabVp;

  private ActivityAddressCenterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout addressCenterTabLayout, @NonNull ViewPager addressCenterTabVp) {
    this.rootView = rootView;
    this.addressCenterTabLayout = addressCenterTabLayout;
    this.addressCenterTabVp = addressCenterTabVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddressCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching is left to addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressCenterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.address_center_tab_layout;
      TabLayout addressCenterTabLayout = rootView.findViewById(id);
      if (addressCenterTabLayout == null) {
        break missingId;
      }

      id = R.id.address_center_tab_vp;
      ViewPager addressCenterTabVp = rootView.findViewById(id);
      if (addressCenterTabVp == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAddressCenterListBinding((ConstraintLayout) rootView,
          addressCenterTabLayout, addressCenterTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
