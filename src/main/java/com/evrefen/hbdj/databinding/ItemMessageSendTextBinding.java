/*
 * Gives typed access to the views of R.layout.item_message_send_text under a ConstraintLayout
 * root: an avatar image, a content text view and the TriangleFrameLayout around it. Each inflate
 * overload creates the tree and calls bind. bind checks the three children in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws, naming the first absent
 * id.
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

public final class ItemMessageSendTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageContentTv;

  /**
   * Declared as TriangleFrameLayout, so the layout has to use that class or a subclass for
   * message_text_content_fl. A different view class under this id fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final TriangleFrameLayout messageTextContentFl;

  /**
   * Private; bind is the only path to an instance, so none of the three fields can be null.
   */
  private ItemMessageSendTextBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach. The root's layout_ attributes are not
    // applied because there is no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only guides layout params. Attaching, when
    // requested, is the addView below, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_message_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_content_tv;
      TextView messageContentTv = rootView.findViewById(id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_text_content_fl;
      // The value is implicitly cast to TriangleFrameLayout on assignment, so a wrong view type
      // throws here before the null check.
      TriangleFrameLayout messageTextContentFl = rootView.findViewById(id);
      if (messageTextContentFl == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after all three lookups pass. A root of
      // another type throws ClassCastException.
      return new ItemMessageSendTextBinding((ConstraintLayout) rootView, messageAvatar,
          messageContentTv, messageTextContentFl);
    }
    // Uses the id left from the failed lookup. For example, if only message_content_tv is absent,
    // the avatar check passes, id becomes message_content_tv, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
