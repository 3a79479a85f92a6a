/*
 * Wraps the item_message_receive_text layout: a ConstraintLayout root with three required
 * children, an avatar ImageView, a content TextView and a TriangleFrameLayout from the project's
 * widget package. Both inflate overloads create the tree and pass it to bind, which finds each
 * child by id in a fixed order and returns a complete holder. If any child is missing, it throws a
 * NullPointerException naming that id.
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
import com.evrefen.hbdj.widget.TriangleFrameLayout;

public final class ItemMessageReceiveTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageContentTv;

  /**
   * Typed as the project's TriangleFrameLayout, so the view at message_text_content_fl must be of
   * that type.
   */
  @NonNull
  public final TriangleFrameLayout messageTextContentFl;

  private ItemMessageReceiveTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageAvatar, @NonNull TextView messageContentTv,
      @NonNull TriangleFrameLayout messageTextContentFl) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageContentTv = messageContentTv;
    this.messageTextContentFl = messageTextContentFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent only by the
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.item_message_receive_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search; for example, if message_content_tv is absent, the break
    // keeps R.id.message_content_tv and the TriangleFrameLayout lookup is skipped.
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = (ImageView) rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_content_tv;
      TextView messageContentTv = (TextView) rootView.findViewById(id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_text_content_fl;
      // A view at this id that is not a TriangleFrameLayout throws ClassCastException here rather
      // than the missing-view exception.
      TriangleFrameLayout messageTextContentFl = (TriangleFrameLayout) rootView.findViewById(id);
      if (messageTextContentFl == null) {
        break missingId;
      }

      return new ItemMessageReceiveTextBinding((ConstraintLayout) rootView, messageAvatar,
          messageContentTv, messageTextContentFl);
    }
    // getResourceName converts the id left in id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
