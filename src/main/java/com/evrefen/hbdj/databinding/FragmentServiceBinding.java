/*
 * Binds the fragment_service layout: a CoordinatorLayout root holding a Material AppBarLayout and
 * eight further views, namely two FrameLayouts, three TextViews, a LinearLayout, a RecyclerView
 * and an ImageView. Either inflate method builds the tree and passes it to bind, which finds all
 * nine children by id in a fixed order and then calls the private constructor. No binding is
 * returned with a null field, and the first missing child ends bind with an exception naming it.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout, which bind requires through its cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout currentAreaFl;

  @NonNull
  public final TextView currentAreaTv;

  @NonNull
  public final FrameLayout currentStateFl;

  @NonNull
  public final TextView currentStateTv;

  @NonNull
  public final LinearLayout serviceScrimLl;

  @NonNull
  public final RecyclerView serviceTabRv;

  @NonNull
  public final ImageView volServiceLogo;

  @NonNull
  public final TextView volServiceTitle;

  /**
   * Parameter order must match the call in bind. The three TextViews and two FrameLayouts share
   * types, so a swap would still compile.
   */
  private FragmentServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout currentAreaFl,
      @NonNull TextView currentAreaTv, @NonNull FrameLayout currentStateFl,
      @NonNull TextView currentStateTv, @NonNull LinearLayout serviceScrimLl,
      @NonNull RecyclerView serviceTabRv, @NonNull ImageView volServiceLogo,
      @NonNull TextView volServiceTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.currentAreaFl = currentAreaFl;
    this.currentAreaTv = currentAreaTv;
    this.currentStateFl = currentStateFl;
    this.currentStateTv = currentStateTv;
    this.serviceScrimLl = serviceScrimLl;
    this.serviceTabRv = serviceTabRv;
    this.volServiceLogo = volServiceLogo;
    this.volServiceTitle = volServiceTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. With attachToRoot false the inflater returns the layout
   * root, which is added to parent by hand when attachToParent is true.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break keeps id at the failed lookup. For example, if current_state_fl is absent, three
    // lookups pass, id stays at R.id.current_state_fl, and the message names that id.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById is generic, so a view of another type under app_bar_layout throws
      // ClassCastException on assignment rather than failing the null check.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.current_area_fl;
      FrameLayout currentAreaFl = rootView.findViewById(id);
      if (currentAreaFl == null) {
        break missingId;
      }

      id = R.id.current_area_tv;
      TextView currentAreaTv = rootView.findViewById(id);
      if (currentAreaTv == null) {
        break missingId;
      }

      id = R.id.current_state_fl;
      FrameLayout currentStateFl = rootView.findViewById(id);
      if (currentStateFl == null) {
        break missingId;
      }

      id = R.id.current_state_tv;
      TextView currentStateTv = rootView.findViewById(id);
      if (currentStateTv == null) {
        break missingId;
      }

      id = R.id.service_scrim_ll;
      LinearLayout serviceScrimLl = rootView.findViewById(id);
      if (serviceScrimLl == null) {
        break missingId;
      }

      id = R.id.service_tab_rv;
      RecyclerView serviceTabRv = rootView.findViewById(id);
      if (serviceTabRv == null) {
        break missingId;
      }

      id = R.id.vol_service_logo;
      ImageView volServiceLogo = rootView.findViewById(id);
      if (volServiceLogo == null) {
        break missingId;
      }

      id = R.id.vol_service_title;
      TextView volServiceTitle = rootView.findViewById(id);
      if (volServiceTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new FragmentServiceBinding((CoordinatorLayout) rootView, appBarLayout, currentAreaFl,
          currentAreaTv, currentStateFl, currentStateTv, serviceScrimLl, serviceTabRv, volServiceLogo,
          volServiceTitle);
    }
    // getResourceName gives the id's full name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
