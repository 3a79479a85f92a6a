/*
 * Wraps the item_mine_org_grid_info layout, whose root is a LinearLayout holding an ImageView and
 * a TextView, so callers reach those children through fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by id and
 * either returns a filled instance or throws naming the missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMineOrgGridInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineOrgGridIv;

  @NonNull
  public final TextView mineOrgGridTv;

  private ItemMineOrgGridInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineOrgGridIv,
      @NonNull TextView mineOrgGridTv) {
    this.rootView = rootView;
    this.mineOrgGridIv = mineOrgGridIv;
    this.mineOrgGridTv = mineOrgGridTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrgGridInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrgGridInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params. The
    // view is added by hand below, which means parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_mine_org_grid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrgGridInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mine_org_grid_iv;
      ImageView mineOrgGridIv = rootView.findViewById(R.id.mine_org_grid_iv);
      if (mineOrgGridIv == null) {
        break missingId;
      }

      id = R.id.mine_org_grid_tv;
      TextView mineOrgGridTv = rootView.findViewById(R.id.mine_org_grid_tv);
      if (mineOrgGridTv == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ItemMineOrgGridInfoBinding((LinearLayout) rootView, mineOrgGridIv, mineOrgGridTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
