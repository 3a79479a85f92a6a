/*
 * Binds the activity_subject_detail layout to a Toolbar, a TextView, a TabLayout and a ViewPager
 * under a CoordinatorLayout root. inflate builds the tree and passes it to bind. bind checks the
 * four ids in the order common_center_tv, common_tool_bar, subject_tab_layout, subject_tab_vp and
 * returns an instance only when all four are found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySubjectDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are found with findViewById, which also checks the root
   * itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView commonCenterTv;

  @NonNull
  public final Toolbar commonToolBar;

  @NonNull
  public final TabLayout subjectTabLayout;

  @NonNull
  public final ViewPager subjectTabVp;

  private ActivitySubjectDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView commonCenterTv, @NonNull Toolbar commonToolBar,
      @NonNull TabLayout subjectTabLayout, @NonNull ViewPager subjectTabVp) {
    this.rootView = rootView;
    this.commonCenterTv = commonCenterTv;
    this.commonToolBar = commonToolBar;
    this.subjectTabLayout = subjectTabLayout;
    this.subjectTabVp = subjectTabVp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is always the layout root; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a tree containing the toolbar but no common_center_tv breaks at the first
    // check, so the error names common_center_tv even though later views exist.
    missingId: {
      id = R.id.common_center_tv;
      TextView commonCenterTv = rootView.findViewById(id);
      if (commonCenterTv == null) {
        break missingId;
      }

      id = R.id.common_tool_bar;
      Toolbar commonToolBar = rootView.findViewById(id);
      if (commonToolBar == null) {
        break missingId;
      }

      id = R.id.subject_tab_layout;
      TabLayout subjectTabLayout = rootView.findViewById(id);
      if (subjectTabLayout == null) {
        break missingId;
      }

      id = R.id.subject_tab_vp;
      ViewPager subjectTabVp = rootView.findViewById(id);
      if (subjectTabVp == null) {
        break missingId;
      }

      // Reached after four successful lookups; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivitySubjectDetailBinding((CoordinatorLayout) rootView, commonCenterTv,
          commonToolBar, subjectTabLayout, subjectTabVp);
    }
    // The lookups use the shared common_* ids, so these names can also appear in errors from other
    // bindings that use the same ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
