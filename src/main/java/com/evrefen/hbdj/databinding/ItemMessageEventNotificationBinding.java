/*
 * Wraps the item_message_event_notification layout, whose ConstraintLayout root must contain one
 * TextView with id message_text_tv. Both inflate overloads create the tree and hand it to bind,
 * which finds that view and returns the holder, or throws a NullPointerException naming the id if
 * it is missing.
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

public final class ItemMessageEventNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextTv;

  private ItemMessageEventNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextTv) {
    this.rootView = rootView;
    this.messageTextTv = messageTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEventNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEventNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does, only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_message_event_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEventNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is searched, so a break here always reports message_text_tv.
    missingId: {
      id = R.id.message_text_tv;
      TextView messageTextTv = (TextView) rootView.findViewById(id);
      if (messageTextTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemMessageEventNotificationBinding((ConstraintLayout) rootView, messageTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
