/*
 * Wraps the activity_mine_meeting layout, a LinearLayout root with a TabLayout and a ViewPager,
 * behind final fields. The inflate overloads build the tree and delegate to bind, which verifies
 * that both children exist before constructing the binding. If either child is absent, bind throws
 * a NullPointerException carrying the resource name of the first one that is absent.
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

public final class ActivityMineMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mineMeetingTabLayout;

  @NonNull
  public final ViewPager mineMeetingTabVp;

  private ActivityMineMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mineMeetingTabLayout, @NonNull ViewPager mineMeetingTabVp) {
    this.rootView = rootView;
    this.mineMeetingTabLayout = mineMeetingTabLayout;
    this.mineMeetingTabVp = mineMeetingTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form delegates with no parent and no attaching, so the root comes back
    // detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_meeting, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is appended as the parent's last child; parent must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById searches rootView itself and all of its descendants, so the tab layout may
      // sit at any depth below the root.
      id = R.id.mine_meeting_tab_layout;
      TabLayout mineMeetingTabLayout = rootView.findViewById(id);
      if (mineMeetingTabLayout == null) {
        break missingId;
      }

      id = R.id.mine_meeting_tab_vp;
      ViewPager mineMeetingTabVp = rootView.findViewById(id);
      if (mineMeetingTabVp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityMineMeetingBinding((LinearLayout) rootView, mineMeetingTabLayout,
          mineMeetingTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
