/*
 * Wraps the activity_login_and_register layout, a ConstraintLayout root with six required
 * children, and hands them out as typed final fields. inflate creates the view tree and optionally
 * attaches it, then bind resolves each child by id in declaration order. Only after that does bind
 * call the private constructor, so no returned binding has a null field.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityLoginAndRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final FrameLayout flLoginRegisterContainer;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup and only its absence
   * can fail.
   */
  @NonNull
  public final View lineLoginLabel;

  @NonNull
  public final View lineRegisterLabel;

  @NonNull
  public final TextView tvLoginLabel;

  @NonNull
  public final TextView tvRegisterLabel;

  private ActivityLoginAndRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull FrameLayout flLoginRegisterContainer,
      @NonNull View lineLoginLabel, @NonNull View lineRegisterLabel,
      @NonNull TextView tvLoginLabel, @NonNull TextView tvRegisterLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.flLoginRegisterContainer = flLoginRegisterContainer;
    this.lineLoginLabel = lineLoginLabel;
    this.lineRegisterLabel = lineRegisterLabel;
    this.tvLoginLabel = tvLoginLabel;
    this.tvRegisterLabel = tvRegisterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the layout root; the parent only
    // contributes layout params, and it must be non-null if attachToParent is true since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_login_and_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAndRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fl_login_register_container;
      FrameLayout flLoginRegisterContainer = rootView.findViewById(id);
      if (flLoginRegisterContainer == null) {
        break missingId;
      }

      id = R.id.line_login_label;
      View lineLoginLabel = rootView.findViewById(id);
      if (lineLoginLabel == null) {
        break missingId;
      }

      id = R.id.line_register_label;
      View lineRegisterLabel = rootView.findViewById(id);
      if (lineRegisterLabel == null) {
        break missingId;
      }

      id = R.id.tv_login_label;
      TextView tvLoginLabel = rootView.findViewById(id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tv_register_label;
      TextView tvRegisterLabel = rootView.findViewById(id);
      if (tvRegisterLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's top-level element is that class and throws
      // ClassCastException otherwise.
      return new ActivityLoginAndRegisterBinding((ConstraintLayout) rootView, btnCancel,
          flLoginRegisterContainer, lineLoginLabel, lineRegisterLabel, tvLoginLabel,
          tvRegisterLabel);
    }
    // id is the first id in the order above whose lookup returned null; for example, with
    // btn_cancel present and fl_login_register_container absent, that container's resource name is
    // reported and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
