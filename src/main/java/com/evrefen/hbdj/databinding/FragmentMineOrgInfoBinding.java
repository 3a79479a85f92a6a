/*
 * Binds the fragment_mine_org_info layout: a ConstraintLayout root with one TextView and one
 * RecyclerView. The inflate methods create the tree and pass it to bind, which looks both views up
 * by id and builds the binding only when both exist.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentMineOrgInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineOrgInfoEmptyTips;

  @NonNull
  public final RecyclerView mineOrgInfoRv;

  private FragmentMineOrgInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineOrgInfoEmptyTips, @NonNull RecyclerView mineOrgInfoRv) {
    this.rootView = rootView;
    this.mineOrgInfoEmptyTips = mineOrgInfoEmptyTips;
    this.mineOrgInfoRv = mineOrgInfoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params built from it. The root is attached by hand
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentMineOrgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_org_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrgInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The text view is checked first, so when both ids are absent the exception names
    // mine_org_info_empty_tips.
    missingId: {
      id = R.id.mine_org_info_empty_tips;
      TextView mineOrgInfoEmptyTips = rootView.findViewById(id);
      if (mineOrgInfoEmptyTips == null) {
        break missingId;
      }

      id = R.id.mine_org_info_rv;
      RecyclerView mineOrgInfoRv = rootView.findViewById(id);
      if (mineOrgInfoRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentMineOrgInfoBinding((ConstraintLayout) rootView, mineOrgInfoEmptyTips,
          mineOrgInfoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
