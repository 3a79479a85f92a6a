/*
 * Holds typed references to the views of R.layout.item_message_receive_video: a root
 * ConstraintLayout plus the avatar image, the cover frame, the cover image and the duration text.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by id and
 * gives them, with the root, to the private constructor. bind can also be called directly on a
 * tree that already exists. Every field is final and set once, so a binding stays tied to one tree
 * for its whole life.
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

public final class ItemMessageReceiveVideoBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, after each of the four views has
   * been found and checked for null.
   */
  private ItemMessageReceiveVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // layout_ attributes on the root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params and
    // attaching is done by hand below. Passing attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_message_receive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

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

      // The cast runs only after all four lookups succeed. It throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ItemMessageReceiveVideoBinding((ConstraintLayout) rootView, messageAvatar,
          messageVideoCoverFl, messageVideoCoverIv, messageVideoDurationTv);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if the
    // avatar and cover frame are found but the cover image is not, id is message_video_cover_iv
    // and its full resource name goes into the message. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
