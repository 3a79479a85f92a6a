/*
 * Binds the activity_mine_score layout, a ConstraintLayout root with a TabLayout, a ViewPager, a
 * FrameLayout and a TextView stored as final fields. inflate builds the tree and always delegates
 * to bind, whether or not the view is attached to a parent. bind resolves the four children
 * strictly in declaration order and returns the binding only after all four are found. The first
 * absent child ends the search, and its resource name goes into a NullPointerException.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mineScoreTabLayout;

  @NonNull
  public final ViewPager mineScoreTabVp;

  /**
   * Exposed as a FrameLayout, so the lookup for this id must find a FrameLayout or a subclass of
   * it; a view of another type would fail the assignment cast in bind.
   */
  @NonNull
  public final FrameLayout mineScoreTopFl;

  @NonNull
  public final TextView totalScoreTv;

  private ActivityMineScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mineScoreTabLayout, @NonNull ViewPager mineScoreTabVp,
      @NonNull FrameLayout mineScoreTopFl, @NonNull TextView totalScoreTv) {
    this.rootView = rootView;
    this.mineScoreTabLayout = mineScoreTabLayout;
    this.mineScoreTabVp = mineScoreTabVp;
    this.mineScoreTopFl = mineScoreTopFl;
    this.totalScoreTv = totalScoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout root itself, which bind then casts to
    // ConstraintLayout. The parent only lends layout parameters until addView runs on request.
    View root = inflater.inflate(R.layout.activity_mine_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mine_score_tab_layout;
      TabLayout mineScoreTabLayout = rootView.findViewById(id);
      if (mineScoreTabLayout == null) {
        break missingId;
      }

      id = R.id.mine_score_tab_vp;
      ViewPager mineScoreTabVp = rootView.findViewById(id);
      if (mineScoreTabVp == null) {
        break missingId;
      }

      // Example: if the tab layout and the pager resolve but mine_score_top_fl does not, id holds
      // that entry at the break. total_score_tv is never looked up, so only the first gap is
      // reported even when both views are absent.
      id = R.id.mine_score_top_fl;
      FrameLayout mineScoreTopFl = rootView.findViewById(id);
      if (mineScoreTopFl == null) {
        break missingId;
      }

      id = R.id.total_score_tv;
      TextView totalScoreTv = rootView.findViewById(id);
      if (totalScoreTv == null) {
        break missingId;
      }

      // Arguments follow lookup order, and the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMineScoreBinding((ConstraintLayout) rootView, mineScoreTabLayout,
          mineScoreTabVp, mineScoreTopFl, totalScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
