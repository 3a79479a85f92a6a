/*
 * Binds the activity_vote_detail layout, a CoordinatorLayout root holding a TextView, a Toolbar, a
 * TabLayout and a ViewPager. inflate builds the tree and hands its root to bind. bind looks up all
 * four children by id and constructs the binding only when every one is present, otherwise it
 * throws NullPointerException for the first gap.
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

public final class ActivityVoteDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The ids common_center_tv and common_tool_bar are also bound by ActivityVoteListBinding. Each
   * binding searches only its own tree, so the shared ids do not collide.
   */
  @NonNull
  public final TextView commonCenterTv;

  @NonNull
  public final Toolbar commonToolBar;

  @NonNull
  public final TabLayout voteDetailTabLayout;

  @NonNull
  public final ViewPager voteDetailTabVp;

  private ActivityVoteDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView commonCenterTv, @NonNull Toolbar commonToolBar,
      @NonNull TabLayout voteDetailTabLayout, @NonNull ViewPager voteDetailTabVp) {
    this.rootView = rootView;
    this.commonCenterTv = commonCenterTv;
    this.commonToolBar = commonToolBar;
    this.voteDetailTabLayout = voteDetailTabLayout;
    this.voteDetailTabVp = voteDetailTabVp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's root. With attachToParent true,
   * a null parent fails at addView.
   */
  @NonNull
  public static ActivityVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run text view, toolbar, tab layout, then pager, and the first absent id is the one
    // named in the error. For example, a layout lacking both the tab layout and the pager reports
    // vote_detail_tab_layout.
    missingId: {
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

      id = R.id.vote_detail_tab_layout;
      TabLayout voteDetailTabLayout = rootView.findViewById(id);
      if (voteDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.vote_detail_tab_vp;
      ViewPager voteDetailTabVp = rootView.findViewById(id);
      if (voteDetailTabVp == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all four lookups pass, and fails with
      // ClassCastException for any other root type.
      return new ActivityVoteDetailBinding((CoordinatorLayout) rootView, commonCenterTv,
          commonToolBar, voteDetailTabLayout, voteDetailTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
