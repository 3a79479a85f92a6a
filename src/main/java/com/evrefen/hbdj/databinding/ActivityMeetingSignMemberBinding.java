/*
 * Wraps the activity_meeting_sign_member layout, whose root is a LinearLayout holding a TabLayout
 * and a ViewPager, and exposes those children as final fields so callers need no repeated lookups.
 * Both inflate overloads end in bind, which also accepts a tree that was inflated elsewhere. bind
 * looks up each required child by id and builds the binding only when every child is found.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityMeetingSignMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout meetingSignTabLayout;

  @NonNull
  public final ViewPager meetingSignTabVp;

  private ActivityMeetingSignMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout meetingSignTabLayout, @NonNull ViewPager meetingSignTabVp) {
    this.rootView = rootView;
    this.meetingSignTabLayout = meetingSignTabLayout;
    this.meetingSignTabVp = meetingSignTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSignMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSignMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters and the call
    // returns the layout root rather than the parent. The view is then added below only on
    // request, and a true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_meeting_sign_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSignMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.meeting_sign_tab_layout;
      TabLayout meetingSignTabLayout = rootView.findViewById(id);
      if (meetingSignTabLayout == null) {
        break missingId;
      }

      id = R.id.meeting_sign_tab_vp;
      ViewPager meetingSignTabVp = rootView.findViewById(id);
      if (meetingSignTabVp == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even when both children were found.
      return new ActivityMeetingSignMemberBinding((LinearLayout) rootView, meetingSignTabLayout,
          meetingSignTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
