/*
 * Binds the dialog_confirm_cancel layout, a CardView root holding a title, message, tips text,
 * content image, left and right action texts and a centre line view. The two inflate methods
 * inflate the layout with attachToRoot false, optionally add the root to a parent, and then call
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. It exposes the root twice: once through getRoot and once as
 * dialogCardView.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class DialogConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind casts the root to CardView and passes it for both
   * fields, so no id lookup is made for it.
   */
  @NonNull
  public final CardView dialogCardView;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dialogCenterLine;

  @NonNull
  public final ImageView dialogContentIv;

  @NonNull
  public final TextView dialogLeftActionTv;

  @NonNull
  public final TextView dialogMessageTipsTv;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogRightActionTv;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogConfirmCancelBinding(@NonNull CardView rootView,
      @NonNull CardView dialogCardView, @NonNull View dialogCenterLine,
      @NonNull ImageView dialogContentIv, @NonNull TextView dialogLeftActionTv,
      @NonNull TextView dialogMessageTipsTv, @NonNull TextView dialogMessageTv,
      @NonNull TextView dialogRightActionTv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogCardView = dialogCardView;
    this.dialogCenterLine = dialogCenterLine;
    this.dialogContentIv = dialogContentIv;
    this.dialogLeftActionTv = dialogLeftActionTv;
    this.dialogMessageTipsTv = dialogMessageTipsTv;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogRightActionTv = dialogRightActionTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // the parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break leaves the missing view's id in it. For
    // example, if dialog_content_iv is absent, the lookups for the left action text onward never
    // run and the message names dialog_content_iv.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException here, before any child is searched.
      CardView dialogCardView = (CardView) rootView;

      id = R.id.dialog_center_line;
      View dialogCenterLine = rootView.findViewById(id);
      if (dialogCenterLine == null) {
        break missingId;
      }

      id = R.id.dialog_content_iv;
      ImageView dialogContentIv = rootView.findViewById(id);
      if (dialogContentIv == null) {
        break missingId;
      }

      id = R.id.dialog_left_action_tv;
      TextView dialogLeftActionTv = rootView.findViewById(id);
      if (dialogLeftActionTv == null) {
        break missingId;
      }

      id = R.id.dialog_message_tips_tv;
      TextView dialogMessageTipsTv = rootView.findViewById(id);
      if (dialogMessageTipsTv == null) {
        break missingId;
      }

      id = R.id.dialog_message_tv;
      TextView dialogMessageTv = rootView.findViewById(id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_right_action_tv;
      TextView dialogRightActionTv = rootView.findViewById(id);
      if (dialogRightActionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogConfirmCancelBinding((CardView) rootView, dialogCardView, dialogCenterLine,
          dialogContentIv, dialogLeftActionTv, dialogMessageTipsTv, dialogMessageTv,
          dialogRightActionTv, dialogTitleTv);
    }
    // Only reachable after a break, and gives the message a readable resource name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
