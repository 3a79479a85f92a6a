/*
 * Wraps the activity_mine_people_msg layout, a LinearLayout root holding a TabLayout and a
 * ViewPager, as final fields. Both inflate overloads feed into bind, which looks up the two
 * children in order. bind constructs the binding only when both children resolve and otherwise
 * throws with the resource name of the first missing one.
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

public final class ActivityMinePeopleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout minePeopleMsgTabLayout;

  @NonNull
  public final ViewPager minePeopleMsgTabVp;

  private ActivityMinePeopleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout minePeopleMsgTabLayout, @NonNull ViewPager minePeopleMsgTabVp) {
    this.rootView = rootView;
    this.minePeopleMsgTabLayout = minePeopleMsgTabLayout;
    this.minePeopleMsgTabVp = minePeopleMsgTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePeopleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root keeps no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePeopleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than the parent. Attaching
    // then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_people_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePeopleMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mine_people_msg_tab_layout;
      TabLayout minePeopleMsgTabLayout = rootView.findViewById(id);
      if (minePeopleMsgTabLayout == null) {
        break missingId;
      }

      // Reaching this lookup means the tab layout was found. If the pager is absent, id now names
      // mine_people_msg_tab_vp for the error.
      id = R.id.mine_people_msg_tab_vp;
      ViewPager minePeopleMsgTabVp = rootView.findViewById(id);
      if (minePeopleMsgTabVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMinePeopleMsgBinding((LinearLayout) rootView, minePeopleMsgTabLayout,
          minePeopleMsgTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
