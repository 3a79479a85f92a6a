/*
 * Exposes the score-rank item layout, rooted in a ConstraintLayout, as three text views and one
 * image view held in final fields. Inflation goes through bind, which searches the IDs in a fixed
 * order and stops at the first null, throwing NullPointerException with that ID's resource name;
 * otherwise it builds the binding around the cast root.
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
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemScoreRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scoreIndexTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * Despite the Tv suffix this is an ImageView; the lookup in bind requires that class under this
   * ID.
   */
  @NonNull
  public final ImageView scoreUserAvatarTv;

  @NonNull
  public final TextView scoreUserNameTv;

  private ItemScoreRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView scoreIndexTv,
      @NonNull TextView scoreTv, @NonNull ImageView scoreUserAvatarTv,
      @NonNull TextView scoreUserNameTv) {
    this.rootView = rootView;
    this.scoreIndexTv = scoreIndexTv;
    this.scoreTv = scoreTv;
    this.scoreUserAvatarTv = scoreUserAvatarTv;
    this.scoreUserNameTv = scoreUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate only for layout params; the explicit addView afterwards is the only
   * attach step and needs a non-null parent.
   */
  @NonNull
  public static ItemScoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from any inflation but must be this layout's ConstraintLayout root, or
   * construction throws ClassCastException.
   */
  @NonNull
  public static ItemScoreRankBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.score_index_tv;
      TextView scoreIndexTv = rootView.findViewById(id);
      if (scoreIndexTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.score_user_avatar_tv;
      ImageView scoreUserAvatarTv = rootView.findViewById(id);
      if (scoreUserAvatarTv == null) {
        break missingId;
      }

      id = R.id.score_user_name_tv;
      TextView scoreUserNameTv = rootView.findViewById(id);
      if (scoreUserNameTv == null) {
        break missingId;
      }

      return new ItemScoreRankBinding((ConstraintLayout) rootView, scoreIndexTv, scoreTv,
          scoreUserAvatarTv, scoreUserNameTv);
    }
    // With score_index_tv and score_tv present but the avatar absent, id equals
    // R.id.score_user_avatar_tv and the message ends in id/score_user_avatar_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
