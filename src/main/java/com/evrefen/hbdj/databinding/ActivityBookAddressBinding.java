/*
 * Binds the views of the activity_book_address layout to typed fields. The layout's root is a
 * CoordinatorLayout. Callers can inflate the layout through either inflate overload, or hand an
 * already inflated root to bind; both paths end in bind. bind looks up the tab layout, view pager,
 * centre text and toolbar by id, and builds the holder only when all four exist.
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

/**
 * Immutable holder: every field is set once in the private constructor, so instances come only
 * from bind.
 */
public final class ActivityBookAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout bookAddressTabLayout;

  @NonNull
  public final ViewPager bookAddressTabVp;

  @NonNull
  public final TextView commonCenterTv;

  @NonNull
  public final Toolbar commonToolBar;

  private ActivityBookAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout bookAddressTabLayout, @NonNull ViewPager bookAddressTabVp,
      @NonNull TextView commonCenterTv, @NonNull Toolbar commonToolBar) {
    this.rootView = rootView;
    this.bookAddressTabLayout = bookAddressTabLayout;
    this.bookAddressTabVp = bookAddressTabVp;
    this.commonCenterTv = commonCenterTv;
    this.commonToolBar = commonToolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is the same view that was passed to bind, typed as CoordinatorLayout because bind
    // casts it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityBookAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_book_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.book_address_tab_layout;
      TabLayout bookAddressTabLayout = rootView.findViewById(id);
      if (bookAddressTabLayout == null) {
        break missingId;
      }

      id = R.id.book_address_tab_vp;
      ViewPager bookAddressTabVp = rootView.findViewById(id);
      if (bookAddressTabVp == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new ActivityBookAddressBinding((CoordinatorLayout) rootView, bookAddressTabLayout,
          bookAddressTabVp, commonCenterTv, commonToolBar);
    }
    // id holds the id of the first lookup that returned null. For example, if book_address_tab_vp
    // is absent, the tab layout lookup has already passed and the message names the view pager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
