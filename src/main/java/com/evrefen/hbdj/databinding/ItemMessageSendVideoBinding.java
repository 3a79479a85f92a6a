/*
 * Collects the views of R.layout.item_message_send_video into final fields: the ConstraintLayout
 * root, an avatar image, a cover frame, a cover image and a duration text. The inflate overloads
 * build the tree and delegate to bind. bind resolves each child by id and passes them, with the
 * root, to the private constructor. Any binding that exists therefore has all four children
 * present.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMessageSendVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final FrameLayout messageVideoCoverFl;

  @NonNull
  public final ImageView messageVideoCoverIv;

  @NonNull
  public final TextView messageVideoDurationTv;

  /**
   * Private; reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemMessageSendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageAvatar, @NonNull FrameLayout messageVideoCoverFl,
      @NonNull ImageView messageVideoCoverIv, @NonNull TextView messageVideoDurationTv) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageVideoCoverFl = messageVideoCoverFl;
    this.messageVideoCoverIv = messageVideoCoverIv;
    this.messageVideoDurationTv = messageVideoDurationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not converted into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view, while parent still shapes the root's
    // layout params. The addView below attaches it by hand and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_send_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. The result is implicitly cast to
      // FrameLayout, so a view of another class under this id throws ClassCastException rather
      // than reaching the null check.
      id = R.id.message_video_cover_fl;
      FrameLayout messageVideoCoverFl = rootView.findViewById(id);
      if (messageVideoCoverFl == null) {
        break missingId;
      }

      id = R.id.message_video_cover_iv;
      ImageView messageVideoCoverIv = rootView.findViewById(id);
      if (messageVideoCoverIv == null) {
        break missingId;
      }

      id = R.id.message_video_duration_tv;
      TextView messageVideoDurationTv = rootView.findViewById(id);
      if (messageVideoDurationTv == null) {
        break missingId;
      }

      // This runs only if all four views were found. The cast then demands that the given root be
      // a ConstraintLayout.
      return new ItemMessageSendVideoBinding((ConstraintLayout) rootView, messageAvatar,
          messageVideoCoverFl, messageVideoCoverIv, messageVideoDurationTv);
    }
    // id was last set by the lookup that failed, so the message names exactly that view. For
    // example, if only message_video_duration_tv is absent, the first three lookups pass and that
    // id is reported. Only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
