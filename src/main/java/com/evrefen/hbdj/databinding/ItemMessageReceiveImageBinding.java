/*
 * Wraps the item_message_receive_image layout: a ConstraintLayout root with two required
 * ImageViews, message_avatar and message_image_iv. inflate creates the tree and passes it to bind,
 * which finds both views in that order and returns the holder. A missing view stops the lookups
 * and throws a NullPointerException naming its id.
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

public final class ItemMessageReceiveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final ImageView messageImageIv;

  private ItemMessageReceiveImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveImageBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever lookup failed; if message_avatar is absent, the message names it and
    // message_image_iv is never searched.
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = (ImageView) rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_image_iv;
      // Both children must be ImageViews; a view of another type at either id throws
      // ClassCastException instead of the missing-view exception.
      ImageView messageImageIv = (ImageView) rootView.findViewById(id);
      if (messageImageIv == null) {
        break missingId;
      }

      // The root cast runs only after both children are found.
      return new ItemMessageReceiveImageBinding((ConstraintLayout) rootView, messageAvatar,
          messageImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
