/*
 * Keeps typed references to the TabLayout and ViewPager of the fragment_meeting layout, whose root
 * must be a CoordinatorLayout. The inflate overloads create that tree and hand its root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout meetingTabLayout;

  @NonNull
  public final ViewPager meetingTabVp;

  private FragmentMeetingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout meetingTabLayout, @NonNull ViewPager meetingTabVp) {
    this.rootView = rootView;
    this.meetingTabLayout = meetingTabLayout;
    this.meetingTabVp = meetingTabVp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned View the layout root rather than parent.
    // Parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is checked before the pager, so if both ids are absent the message names
    // meeting_tab_layout.
    missingId: {
      id = R.id.meeting_tab_layout;
      TabLayout meetingTabLayout = rootView.findViewById(id);
      if (meetingTabLayout == null) {
        break missingId;
      }

      id = R.id.meeting_tab_vp;
      ViewPager meetingTabVp = rootView.findViewById(id);
      if (meetingTabVp == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new FragmentMeetingBinding((CoordinatorLayout) rootView, meetingTabLayout,
          meetingTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
