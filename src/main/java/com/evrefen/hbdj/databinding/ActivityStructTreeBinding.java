/*
 * Binds the activity_struct_tree layout, whose root is a CoordinatorLayout, to its TabLayout and
 * ViewPager. inflate builds the tree and delegates to bind, which returns an instance only after
 * both lookups succeed.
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

public final class ActivityStructTreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout structTabLayout;

  @NonNull
  public final ViewPager structTabVp;

  private ActivityStructTreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout structTabLayout, @NonNull ViewPager structTabVp) {
    this.rootView = rootView;
    this.structTabLayout = structTabLayout;
    this.structTabVp = structTabVp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStructTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStructTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; attaching is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_struct_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStructTreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The TabLayout is looked up first, so when both views are absent the error names
    // struct_tab_layout.
    missingId: {
      id = R.id.struct_tab_layout;
      TabLayout structTabLayout = rootView.findViewById(id);
      if (structTabLayout == null) {
        break missingId;
      }

      id = R.id.struct_tab_vp;
      ViewPager structTabVp = rootView.findViewById(id);
      if (structTabVp == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a CoordinatorLayout.
      return new ActivityStructTreeBinding((CoordinatorLayout) rootView, structTabLayout,
          structTabVp);
    }
    // Builds a readable message from the id left by the failed lookup, ending in
    // id/struct_tab_layout or id/struct_tab_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
