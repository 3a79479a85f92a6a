/*
 * Inflates item_grid_struct_leader_user and binds its avatar ImageView and two TextViews into
 * final fields, with a LinearLayout as the root. The one-argument inflate inflates detached; the
 * three-argument form can attach to a parent. Both end in bind, which resolves each id and builds
 * the instance only when all three views exist, otherwise throwing a NullPointerException that
 * names the first missing id.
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

public final class ItemGridStructLeaderUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leaderUserAvatar;

  @NonNull
  public final TextView leaderUserJob;

  @NonNull
  public final TextView leaderUserName;

  private ItemGridStructLeaderUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leaderUserAvatar, @NonNull TextView leaderUserJob,
      @NonNull TextView leaderUserName) {
    this.rootView = rootView;
    this.leaderUserAvatar = leaderUserAvatar;
    this.leaderUserJob = leaderUserJob;
    this.leaderUserName = leaderUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStructLeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStructLeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than parent, so bind searches
    // the right tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_grid_struct_leader_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStructLeaderUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing: avatar first,
    // then job, then name.
    missingId: {
      id = R.id.leader_user_avatar;
      ImageView leaderUserAvatar = rootView.findViewById(id);
      if (leaderUserAvatar == null) {
        break missingId;
      }

      id = R.id.leader_user_job;
      TextView leaderUserJob = rootView.findViewById(id);
      if (leaderUserJob == null) {
        break missingId;
      }

      id = R.id.leader_user_name;
      TextView leaderUserName = rootView.findViewById(id);
      if (leaderUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGridStructLeaderUserBinding((LinearLayout) rootView, leaderUserAvatar,
          leaderUserJob, leaderUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
