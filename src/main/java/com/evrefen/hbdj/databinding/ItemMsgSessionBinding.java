/*
 * Binds the item_msg_session layout, a ConstraintLayout with an ImageView, four TextViews and a
 * plain View. Callers get an instance from either inflate overload or from bind on an existing
 * view. All paths end in bind, which looks up six ids one after another and fails fast on the
 * first absent one. The resulting object only holds references and keeps no other state.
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

public final class ItemMsgSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeTaskStatusCountTv;

  /**
   * Declared as plain View, so callers can use only View methods on it, such as setting
   * visibility, without casting.
   */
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

  private ItemMsgSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeTaskStatusCountTv, @NonNull View msgLine,
      @NonNull ImageView sessionAvatar, @NonNull TextView sessionContent,
      @NonNull TextView sessionName, @NonNull TextView sessionTime) {
    this.rootView = rootView;
    this.homeTaskStatusCountTv = homeTaskStatusCountTv;
    this.msgLine = msgLine;
    this.sessionAvatar = sessionAvatar;
    this.sessionContent = sessionContent;
    this.sessionName = sessionName;
    this.sessionTime = sessionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to the constructor, typed as ConstraintLayout so callers need
    // no cast; this narrows the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemMsgSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and attaching is done separately below, so
    // with attachToParent true and a null parent the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_msg_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.home_task_status_count_tv;
      TextView homeTaskStatusCountTv = rootView.findViewById(R.id.home_task_status_count_tv);
      if (homeTaskStatusCountTv == null) {
        break missingId;
      }

      id = R.id.msg_line;
      // A null result here exits the block with id still set to msg_line, which is then the id
      // reported in the exception message.
      View msgLine = rootView.findViewById(R.id.msg_line);
      if (msgLine == null) {
        break missingId;
      }

      id = R.id.session_avatar;
      ImageView sessionAvatar = rootView.findViewById(R.id.session_avatar);
      if (sessionAvatar == null) {
        break missingId;
      }

      id = R.id.session_content;
      TextView sessionContent = rootView.findViewById(R.id.session_content);
      if (sessionContent == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = rootView.findViewById(R.id.session_name);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.session_time;
      TextView sessionTime = rootView.findViewById(R.id.session_time);
      if (sessionTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemMsgSessionBinding((ConstraintLayout) rootView, homeTaskStatusCountTv, msgLine,
          sessionAvatar, sessionContent, sessionName, sessionTime);
    }
    // Gives the full resource name, for example "com.evrefen.hbdj:id/session_time", rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
