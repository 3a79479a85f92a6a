/*
 * Wraps the item_build_meeting_result layout, pairing its ConstraintLayout root with a divider
 * View, an ImageView and three text views. inflate creates the layout and defers to bind. bind
 * checks each child in field order and either builds a final binding or throws naming the first ID
 * not found. findViewById searches only under the given root, so IDs that other layouts also use
 * do not clash here.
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

public final class ItemBuildMeetingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView meetAvatar;

  @NonNull
  public final TextView meetHost;

  @NonNull
  public final TextView meetName;

  @NonNull
  public final TextView meetTime;

  private ItemBuildMeetingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView meetAvatar, @NonNull TextView meetHost,
      @NonNull TextView meetName, @NonNull TextView meetTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.meetAvatar = meetAvatar;
    this.meetHost = meetHost;
    this.meetName = meetName;
    this.meetTime = meetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildMeetingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildMeetingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item rather than the parent, with parent used
    // only for layout params. Attaching afterwards needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_build_meeting_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildMeetingResultBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that just failed, which the throw after the block reports.
    // For example, if bottom_line is found but meet_avatar is not, the message names meet_avatar
    // and the three text views are never looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.meet_avatar;
      ImageView meetAvatar = rootView.findViewById(id);
      if (meetAvatar == null) {
        break missingId;
      }

      id = R.id.meet_host;
      TextView meetHost = rootView.findViewById(id);
      if (meetHost == null) {
        break missingId;
      }

      id = R.id.meet_name;
      TextView meetName = rootView.findViewById(id);
      if (meetName == null) {
        break missingId;
      }

      id = R.id.meet_time;
      TextView meetTime = rootView.findViewById(id);
      if (meetTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemBuildMeetingResultBinding((ConstraintLayout) rootView, bottomLine, meetAvatar,
          meetHost, meetName, meetTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
