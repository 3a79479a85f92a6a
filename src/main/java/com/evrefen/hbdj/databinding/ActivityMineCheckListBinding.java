/*
 * Gives typed access to the activity_mine_check_list layout, a LinearLayout root holding a
 * TabLayout and a ViewPager. Inflating goes through the two-argument path into bind, and bind can
 * also wrap a view tree that is already inflated. It checks both children by id, in declaration
 * order, and fails on the first one that is absent.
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

public final class ActivityMineCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mineCheckTabLayout;

  @NonNull
  public final ViewPager mineCheckTabVp;

  private ActivityMineCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mineCheckTabLayout, @NonNull ViewPager mineCheckTabVp) {
    this.rootView = rootView;
    this.mineCheckTabLayout = mineCheckTabLayout;
    this.mineCheckTabVp = mineCheckTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root itself and not the
    // parent, which keeps bind's cast to LinearLayout valid even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCheckListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mine_check_tab_layout;
      TabLayout mineCheckTabLayout = rootView.findViewById(id);
      if (mineCheckTabLayout == null) {
        break missingId;
      }

      id = R.id.mine_check_tab_vp;
      ViewPager mineCheckTabVp = rootView.findViewById(id);
      if (mineCheckTabVp == null) {
        break missingId;
      }

      return new ActivityMineCheckListBinding((LinearLayout) rootView, mineCheckTabLayout,
          mineCheckTabVp);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, when only the pager is absent the message ends in id/mine_check_tab_vp. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
