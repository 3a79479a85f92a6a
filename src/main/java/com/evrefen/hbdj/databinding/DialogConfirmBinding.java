/*
 * Holds typed references to the views of the dialog_confirm layout: a LinearLayout root with a
 * confirm text, content image, tips text, message text and title text. Both inflate methods end in
 * bind, and bind can also be called directly on a view that is already inflated. bind either
 * returns a binding with every field found or throws, so callers never see a partly filled
 * binding.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConfirmTv;

  @NonNull
  public final ImageView dialogContentIv;

  @NonNull
  public final TextView dialogMessageTipsTv;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogConfirmTv,
      @NonNull ImageView dialogContentIv, @NonNull TextView dialogMessageTipsTv,
      @NonNull TextView dialogMessageTv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogConfirmTv = dialogConfirmTv;
    this.dialogContentIv = dialogContentIv;
    this.dialogMessageTipsTv = dialogMessageTipsTv;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's root. Passing parent still lets the root's layout params
    // be built from it.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. The first null result breaks out of the block with
    // that id still held, so later lookups are skipped and the exception names the view that was
    // missing.
    missingId: {
      id = R.id.dialog_confirm_tv;
      TextView dialogConfirmTv = rootView.findViewById(id);
      if (dialogConfirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_content_iv;
      ImageView dialogContentIv = rootView.findViewById(id);
      if (dialogContentIv == null) {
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

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogConfirmBinding((LinearLayout) rootView, dialogConfirmTv, dialogContentIv,
          dialogMessageTipsTv, dialogMessageTv, dialogTitleTv);
    }
    // Reached only through a break, and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
