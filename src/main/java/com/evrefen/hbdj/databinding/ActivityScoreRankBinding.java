/*
 * Holds typed references to the views of the activity_score_rank layout, so callers need not look
 * them up by ID. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * the six required children and fails fast with a named error if one is absent. Otherwise it wraps
 * them in an immutable instance whose getRoot returns the root passed in, which must be a
 * ConstraintLayout.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityScoreRankBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineAvatarTv;

  @NonNull
  public final TextView mineIndexTv;

  @NonNull
  public final TextView mineNameTv;

  @NonNull
  public final ConstraintLayout mineScoreRankCl;

  @NonNull
  public final TextView mineScoreTv;

  @NonNull
  public final RecyclerView scoreRankRv;

  private ActivityScoreRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mineAvatarTv,
      @NonNull TextView mineIndexTv, @NonNull TextView mineNameTv,
      @NonNull ConstraintLayout mineScoreRankCl, @NonNull TextView mineScoreTv,
      @NonNull RecyclerView scoreRankRv) {
    this.rootView = rootView;
    this.mineAvatarTv = mineAvatarTv;
    this.mineIndexTv = mineIndexTv;
    this.mineNameTv = mineNameTv;
    this.mineScoreRankCl = mineScoreRankCl;
    this.mineScoreTv = mineScoreTv;
    this.scoreRankRv = scoreRankRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's root, which
    // bind needs; the parent only supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_score_rank, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreRankBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The lookups run in the constructor's order and stop at the first miss. For example, if
    // mine_name_tv is absent, id still holds that ID at the break, the three later checks never
    // run, and the message names mine_name_tv.
    missingId: {
      id = R.id.mine_avatar_tv;
      ImageView mineAvatarTv = rootView.findViewById(id);
      if (mineAvatarTv == null) {
        break missingId;
      }

      id = R.id.mine_index_tv;
      TextView mineIndexTv = rootView.findViewById(id);
      if (mineIndexTv == null) {
        break missingId;
      }

      id = R.id.mine_name_tv;
      TextView mineNameTv = rootView.findViewById(id);
      if (mineNameTv == null) {
        break missingId;
      }

      id = R.id.mine_score_rank_cl;
      ConstraintLayout mineScoreRankCl = rootView.findViewById(id);
      if (mineScoreRankCl == null) {
        break missingId;
      }

      id = R.id.mine_score_tv;
      TextView mineScoreTv = rootView.findViewById(id);
      if (mineScoreTv == null) {
        break missingId;
      }

      id = R.id.score_rank_rv;
      RecyclerView scoreRankRv = rootView.findViewById(id);
      if (scoreRankRv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityScoreRankBinding((ConstraintLayout) rootView, mineAvatarTv, mineIndexTv,
          mineNameTv, mineScoreRankCl, mineScoreTv, scoreRankRv);
    }
    // id is read only after a break, so it always holds the ID whose lookup returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
