/*
 * Binds the activity_submit_topic layout to its TabLayout and ViewPager under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which returns an instance only if both views are
 * found.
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

public final class ActivitySubmitTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout topicTabLayout;

  @NonNull
  public final ViewPager topicTabVp;

  private ActivitySubmitTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout topicTabLayout, @NonNull ViewPager topicTabVp) {
    this.rootView = rootView;
    this.topicTabLayout = topicTabLayout;
    this.topicTabVp = topicTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout root bind expects; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_submit_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before topic_tab_vp, so a layout missing both reports topic_tab_layout.
      id = R.id.topic_tab_layout;
      TabLayout topicTabLayout = rootView.findViewById(id);
      if (topicTabLayout == null) {
        break missingId;
      }

      id = R.id.topic_tab_vp;
      ViewPager topicTabVp = rootView.findViewById(id);
      if (topicTabVp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivitySubmitTopicBinding((LinearLayout) rootView, topicTabLayout, topicTabVp);
    }
    // Converts the failed lookup's id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
