/*
 * Binds the activity_wechat_login layout, a ConstraintLayout holding one ImageView and one
 * TextView. inflate builds the tree, and bind finds both views by id or throws
 * NullPointerException naming the first absent.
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

public final class ActivityWechatLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final TextView tvLoginWechat;

  private ActivityWechatLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginWechat, @NonNull TextView tvLoginWechat) {
    this.rootView = rootView;
    this.ivLoginWechat = ivLoginWechat;
    this.tvLoginWechat = tvLoginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's root. Attaching afterwards requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // If the image is missing, the text view is never looked up and the error names
    // iv_login_wechat.
    missingId: {
      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = rootView.findViewById(id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      TextView tvLoginWechat = rootView.findViewById(id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      // Reached only when both views exist; a root of another type fails the ConstraintLayout
      // cast.
      return new ActivityWechatLoginBinding((ConstraintLayout) rootView, ivLoginWechat,
          tvLoginWechat);
    }
    // The stored id becomes a readable resource name only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
