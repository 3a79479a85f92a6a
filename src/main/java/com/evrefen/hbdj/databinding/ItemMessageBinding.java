/*
 * Keeps the item_message view tree, rooted in a ConstraintLayout, together with five required
 * children: a line View, an avatar ImageView and three TextViews. The inflate overloads create the
 * tree and pass it to bind; bind searches for each child by id in field order and returns the
 * complete holder. If any child is missing, it stops and throws a NullPointerException naming the
 * id it was searching for.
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

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View msgLine;

  @NonNull
  public final ImageView sessionAvatar;

  @NonNull
  public final TextView sessionContent;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView sessionTime;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View msgLine,
      @NonNull ImageView sessionAvatar, @NonNull TextView sessionContent,
      @NonNull TextView sessionName, @NonNull TextView sessionTime) {
    this.rootView = rootView;
    this.msgLine = msgLine;
    this.sessionAvatar = sessionAvatar;
    this.sessionContent = sessionContent;
    this.sessionName = sessionName;
    this.sessionTime = sessionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater shape layout parameters without attaching;
    // attaching is left to addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its search; for example, if session_content is absent, the
    // exception names session_content, and session_name and session_time are not searched.
    missingId: {
      id = R.id.msg_line;
      // Kept as plain View with no cast, so any view type at msg_line is accepted.
      View msgLine = rootView.findViewById(id);
      if (msgLine == null) {
        break missingId;
      }

      id = R.id.session_avatar;
      ImageView sessionAvatar = (ImageView) rootView.findViewById(id);
      if (sessionAvatar == null) {
        break missingId;
      }

      id = R.id.session_content;
      TextView sessionContent = (TextView) rootView.findViewById(id);
      if (sessionContent == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = (TextView) rootView.findViewById(id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.session_time;
      TextView sessionTime = (TextView) rootView.findViewById(id);
      if (sessionTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child lookup has passed.
      return new ItemMessageBinding((ConstraintLayout) rootView, msgLine, sessionAvatar,
          sessionContent, sessionName, sessionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
