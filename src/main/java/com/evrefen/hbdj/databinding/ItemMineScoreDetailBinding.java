/*
 * Wraps the item_mine_score_detail layout, a ConstraintLayout with three TextViews, giving typed
 * access to them. Inflation goes through inflate, which delegates to bind. bind resolves each
 * TextView by id in a fixed order and stops at the first one it cannot find, so an instance exists
 * only when all three are present.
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

import com.evrefen.hbdj.R;

public final class ItemMineScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineScoreContentTv;

  @NonNull
  public final TextView mineScoreTimeTv;

  @NonNull
  public final TextView mineScoreTv;

  private ItemMineScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineScoreContentTv, @NonNull TextView mineScoreTimeTv,
      @NonNull TextView mineScoreTv) {
    this.rootView = rootView;
    this.mineScoreContentTv = mineScoreContentTv;
    this.mineScoreTimeTv = mineScoreTimeTv;
    this.mineScoreTv = mineScoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineScoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run content, then time, then score; if the time and score views were both absent, the
    // exception would name mine_score_time_tv because it is checked first.
    missingId: {
      id = R.id.mine_score_content_tv;
      TextView mineScoreContentTv = rootView.findViewById(R.id.mine_score_content_tv);
      if (mineScoreContentTv == null) {
        break missingId;
      }

      id = R.id.mine_score_time_tv;
      TextView mineScoreTimeTv = rootView.findViewById(R.id.mine_score_time_tv);
      if (mineScoreTimeTv == null) {
        break missingId;
      }

      id = R.id.mine_score_tv;
      TextView mineScoreTv = rootView.findViewById(R.id.mine_score_tv);
      if (mineScoreTv == null) {
        break missingId;
      }

      return new ItemMineScoreDetailBinding((ConstraintLayout) rootView, mineScoreContentTv,
          mineScoreTimeTv, mineScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
