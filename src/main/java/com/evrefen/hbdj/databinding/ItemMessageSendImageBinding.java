/*
 * Wraps the two child views of R.layout.item_message_send_image, an avatar image and a message
 * image, together with the ConstraintLayout root. inflate creates the tree, with or without a
 * parent, and delegates to bind. bind finds both children by id and builds the binding, or throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMessageSendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final ImageView messageImageIv;

  /**
   * Private; instances come only from bind, once both images have been found.
   */
  private ItemMessageSendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageAvatar, @NonNull ImageView messageImageIv) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageImageIv = messageImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root have no container to produce
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and handled by the addView below
    // instead. That addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      // If an id occurs more than once under the root, findViewById returns whichever match it
      // reaches first.
      id = R.id.message_image_iv;
      ImageView messageImageIv = rootView.findViewById(id);
      if (messageImageIv == null) {
        break missingId;
      }

      // Both lookups have passed; the cast then requires the given root to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new ItemMessageSendImageBinding((ConstraintLayout) rootView, messageAvatar,
          messageImageIv);
    }
    // id is the one whose lookup returned null, message_avatar or message_image_iv, turned into
    // its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
