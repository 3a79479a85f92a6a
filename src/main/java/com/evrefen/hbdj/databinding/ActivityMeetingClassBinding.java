/*
 * Wraps the activity_meeting_class layout, a LinearLayout root holding an AndroidX Toolbar and a
 * FrameLayout container, exposed as final fields. inflate creates and optionally attaches the tree
 * and passes it to bind, which builds the binding only after finding both children.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMeetingClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolBar;

  @NonNull
  public final FrameLayout meetingContainerFl;

  private ActivityMeetingClassBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar commonToolBar, @NonNull FrameLayout meetingContainerFl) {
    this.rootView = rootView;
    this.commonToolBar = commonToolBar;
    this.meetingContainerFl = meetingContainerFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; the parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meeting_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.common_tool_bar;
      // This must be the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the
      // latter fails the cast to the declared type.
      Toolbar commonToolBar = rootView.findViewById(id);
      if (commonToolBar == null) {
        break missingId;
      }

      id = R.id.meeting_container_fl;
      FrameLayout meetingContainerFl = rootView.findViewById(id);
      if (meetingContainerFl == null) {
        break missingId;
      }

      return new ActivityMeetingClassBinding((LinearLayout) rootView, commonToolBar,
          meetingContainerFl);
    }
    // id names common_tool_bar when the toolbar was absent, otherwise meeting_container_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
