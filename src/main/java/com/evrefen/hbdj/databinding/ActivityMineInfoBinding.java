/*
 * Binds the activity_mine_info layout, a ConstraintLayout root with a TextView, a TabLayout and a
 * ViewPager, each held in a final field. inflate creates the view tree, optionally attaches it,
 * and hands it to bind. bind looks up the three children in order and returns the binding only if
 * all three resolve. The first absent child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineInfoModifyTv;

  @NonNull
  public final TabLayout mineInfoTb;

  @NonNull
  public final ViewPager mineInfoVp;

  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineInfoModifyTv, @NonNull TabLayout mineInfoTb,
      @NonNull ViewPager mineInfoVp) {
    this.rootView = rootView;
    this.mineInfoModifyTv = mineInfoModifyTv;
    this.mineInfoTb = mineInfoTb;
    this.mineInfoVp = mineInfoVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching happens only afterwards, and only
    // when asked, through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mine_info_modify_tv;
      TextView mineInfoModifyTv = rootView.findViewById(id);
      if (mineInfoModifyTv == null) {
        break missingId;
      }

      id = R.id.mine_info_tb;
      TabLayout mineInfoTb = rootView.findViewById(id);
      if (mineInfoTb == null) {
        break missingId;
      }

      // Example: if the modify TextView and the TabLayout are found but the pager is not, id still
      // holds mine_info_vp at the break, so the exception names that entry.
      id = R.id.mine_info_vp;
      ViewPager mineInfoVp = rootView.findViewById(id);
      if (mineInfoVp == null) {
        break missingId;
      }

      // The constructor receives the three views in the same order they were looked up, and the
      // root is cast to ConstraintLayout, which throws ClassCastException for any other root type.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, mineInfoModifyTv, mineInfoTb,
          mineInfoVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
