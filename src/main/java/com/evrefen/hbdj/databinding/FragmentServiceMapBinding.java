/*
 * Binds the fragment_service_map layout, a ConstraintLayout root with a TabLayout and a ViewPager,
 * and keeps typed references to all three. inflate creates the tree and defers to bind, which
 * looks up the two children in a fixed order. The binding is constructed only after both lookups
 * succeed, so the two children are never exposed separately.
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

public final class FragmentServiceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mapTabLayout;

  @NonNull
  public final ViewPager mapTabVp;

  private FragmentServiceMapBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentServiceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMapBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.map_tab_layout;
      TabLayout mapTabLayout = rootView.findViewById(id);
      if (mapTabLayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on break, it still names the view that
      // failed. For example, if the tab layout is found but map_tab_vp is not, the message ends
      // with the full resource name of map_tab_vp in Android's package:type/entry form.
      id = R.id.map_tab_vp;
      ViewPager mapTabVp = rootView.findViewById(id);
      if (mapTabVp == null) {
        break missingId;
      }

      return new FragmentServiceMapBinding((ConstraintLayout) rootView, mapTabLayout, mapTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
