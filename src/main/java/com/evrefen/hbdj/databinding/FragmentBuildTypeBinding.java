/*
 * Binds the fragment_build_type layout, a LinearLayout root holding a TabLayout and a ViewPager.
 * The inflate methods inflate the layout detached, optionally add it to the parent, and finish in
 * bind. bind looks up the tab layout first and the pager second. The first one missing is reported
 * by id in a NullPointerException, so a binding is only returned when both exist.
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

public final class FragmentBuildTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout buildTypeTabLayout;

  @NonNull
  public final ViewPager buildTypeVp;

  private FragmentBuildTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout buildTypeTabLayout, @NonNull ViewPager buildTypeVp) {
    this.rootView = rootView;
    this.buildTypeTabLayout = buildTypeTabLayout;
    this.buildTypeVp = buildTypeVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root rather than the
    // parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_build_type, parent, false);
    if (attachToParent) {
      // Calling addView requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. If both views are missing, the break comes at
    // build_type_tab_layout and the pager is never searched.
    missingId: {
      id = R.id.build_type_tab_layout;
      TabLayout buildTypeTabLayout = rootView.findViewById(id);
      if (buildTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.build_type_vp;
      ViewPager buildTypeVp = rootView.findViewById(id);
      if (buildTypeVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new FragmentBuildTypeBinding((LinearLayout) rootView, buildTypeTabLayout,
          buildTypeVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
