/*
 * Binds the activity_area_build layout, whose root is a LinearLayout, to a holder carrying its
 * TabLayout and ViewPager. inflate builds the view tree and calls bind. bind finds both children
 * by id and returns the holder, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityAreaBuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout areaBuildTabLayout;

  @NonNull
  public final ViewPager areaBuildTabVp;

  private ActivityAreaBuildBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout areaBuildTabLayout, @NonNull ViewPager areaBuildTabVp) {
    this.rootView = rootView;
    this.areaBuildTabLayout = areaBuildTabLayout;
    this.areaBuildTabVp = areaBuildTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view as the layout root;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_area_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBuildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.area_build_tab_layout;
      TabLayout areaBuildTabLayout = rootView.findViewById(id);
      if (areaBuildTabLayout == null) {
        break missingId;
      }

      id = R.id.area_build_tab_vp;
      ViewPager areaBuildTabVp = rootView.findViewById(id);
      if (areaBuildTabVp == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; a view of another type
      // fails here with ClassCastException, even when both children are present.
      return new ActivityAreaBuildBinding((LinearLayout) rootView, areaBuildTabLayout,
          areaBuildTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
