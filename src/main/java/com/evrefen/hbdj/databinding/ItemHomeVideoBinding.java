/*
 * Inflates item_home_video and binds a SimpleVideoPlayer and a title TextView under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which looks up video_player then
 * video_title_tv and builds the instance only when both are found, otherwise throwing a
 * NullPointerException that names the missing id.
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
import com.evrefen.hbdj.videoplayer.SimpleVideoPlayer;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's result is assigned straight to SimpleVideoPlayer, so the view at video_player
   * must be that class or a subclass, else bind raises a ClassCastException.
   */
  @NonNull
  public final SimpleVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoTitleTv;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleVideoPlayer videoPlayer, @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root, then attached by hand when asked.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_player;
      SimpleVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((ConstraintLayout) rootView, videoPlayer, videoTitleTv);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
