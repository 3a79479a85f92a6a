/*
 * Binds the fragment_organization_map layout: a ConstraintLayout root holding a Material TabLayout
 * and a ViewPager. After either inflate method has built the tree, bind finds the two views by id
 * and returns a binding only if both are present. Nothing here pairs the tabs with the pager, so
 * the caller must do that.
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

public final class FragmentOrganizationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mapTabLayout;

  @NonNull
  public final ViewPager mapTabVp;

  private FragmentOrganizationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mapTabLayout, @NonNull ViewPager mapTabVp) {
    this.rootView = rootView;
    this.mapTabLayout = mapTabLayout;
    this.mapTabVp = mapTabVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent. Attaching is done
    // on the next line when it is asked for.
    View root = inflater.inflate(R.layout.fragment_organization_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.map_tab_layout;
      // findViewById is generic, so if the view under map_tab_layout is not a TabLayout, the
      // assignment throws ClassCastException rather than returning null.
      TabLayout mapTabLayout = rootView.findViewById(id);
      if (mapTabLayout == null) {
        break missingId;
      }

      id = R.id.map_tab_vp;
      ViewPager mapTabVp = rootView.findViewById(id);
      if (mapTabVp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentOrganizationMapBinding((ConstraintLayout) rootView, mapTabLayout,
          mapTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
