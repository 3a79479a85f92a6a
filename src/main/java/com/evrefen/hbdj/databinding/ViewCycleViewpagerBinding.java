/*
 * Binds view_cycle_viewpager, a FrameLayout root holding a ViewPager and a LinearLayout. inflate
 * builds the tree and delegates to bind. bind resolves the ViewPager and the LinearLayout by ID,
 * reuses the root itself for fl, and then constructs the holder.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;

public final class ViewCycleViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cycleDotsLl;

  @NonNull
  public final ViewPager cycleVp;

  /**
   * Same object as rootView, exposed under its own field name; no lookup is done for it.
   */
  @NonNull
  public final FrameLayout fl;

  private ViewCycleViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cycleDotsLl, @NonNull ViewPager cycleVp, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.cycleDotsLl = cycleDotsLl;
    this.cycleVp = cycleVp;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cycle_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cycle_dots_ll is checked before cycle_vp, so when both are absent the exception names
      // cycle_dots_ll.
      id = R.id.cycle_dots_ll;
      LinearLayout cycleDotsLl = rootView.findViewById(id);
      if (cycleDotsLl == null) {
        break missingId;
      }

      id = R.id.cycle_vp;
      ViewPager cycleVp = rootView.findViewById(id);
      if (cycleVp == null) {
        break missingId;
      }

      FrameLayout fl = (FrameLayout) rootView;

      // Both root casts are to FrameLayout; a root of another type throws ClassCastException here
      // even after both lookups succeed.
      return new ViewCycleViewpagerBinding((FrameLayout) rootView, cycleDotsLl, cycleVp, fl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
