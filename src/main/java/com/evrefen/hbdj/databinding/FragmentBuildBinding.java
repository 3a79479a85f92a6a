/*
 * Binds the fragment_build layout, a CoordinatorLayout root containing an AppBarLayout, a
 * TabLayout, a ViewPager and a title text. The inflate methods inflate the layout detached,
 * optionally attach it to a parent, and then call bind. bind looks the four children up in a fixed
 * order, and the first one not found ends the lookup with a NullPointerException naming that id. A
 * returned binding has all four fields set, and getRoot gives back the same root that bind
 * received.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBuildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout buildTabLayout;

  @NonNull
  public final ViewPager buildTabVp;

  @NonNull
  public final TextView groupTitle;

  private FragmentBuildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout buildTabLayout,
      @NonNull ViewPager buildTabVp, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buildTabLayout = buildTabLayout;
    this.buildTabVp = buildTabVp;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root. The parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_build, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these lookups decides which id is reported when several are missing. With both
    // build_tab_layout and group_title absent, the search stops at build_tab_layout and
    // group_title is never checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.build_tab_layout;
      TabLayout buildTabLayout = rootView.findViewById(id);
      if (buildTabLayout == null) {
        break missingId;
      }

      id = R.id.build_tab_vp;
      ViewPager buildTabVp = rootView.findViewById(id);
      if (buildTabVp == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentBuildBinding((CoordinatorLayout) rootView, appBarLayout, buildTabLayout,
          buildTabVp, groupTitle);
    }
    // Reached only through a break, and resolves the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
