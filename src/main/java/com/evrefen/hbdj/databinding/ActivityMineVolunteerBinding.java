/*
 * Wraps the activity_mine_volunteer layout, a ConstraintLayout root with a TabLayout and a
 * ViewPager, behind final fields. inflate creates the view tree and passes it to bind, which can
 * also wrap a tree that is already inflated. bind checks both children by id and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityMineVolunteerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mineActivityTab;

  @NonNull
  public final ViewPager mineActivityVp;

  private ActivityMineVolunteerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mineActivityTab, @NonNull ViewPager mineActivityVp) {
    this.rootView = rootView;
    this.mineActivityTab = mineActivityTab;
    this.mineActivityVp = mineActivityVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is returned without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_volunteer, parent, false);
    if (attachToParent) {
      // Attaching is optional and explicit; with attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineVolunteerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The field is named mineActivityTab and the id mine_activity_tab, both unrelated to the
      // class name; the lookup goes strictly by this id.
      id = R.id.mine_activity_tab;
      TabLayout mineActivityTab = rootView.findViewById(id);
      if (mineActivityTab == null) {
        break missingId;
      }

      id = R.id.mine_activity_vp;
      ViewPager mineActivityVp = rootView.findViewById(id);
      if (mineActivityVp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityMineVolunteerBinding((ConstraintLayout) rootView, mineActivityTab,
          mineActivityVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
