/*
 * Binds the 16 views of the activity_modify_password layout to typed, final fields reached through
 * a ConstraintLayout root. The inflate overloads build the tree from the layout resource and
 * optionally add it to a parent. Both then pass the root to bind, which is the only source of
 * instances. bind looks up each ID in field order and either constructs the binding with all of
 * them or throws, naming the first ID not found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts its argument to ConstraintLayout, so a
   * root of another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * A nested ConstraintLayout found by ID, separate from rootView even though it has the same
   * class.
   */
  @NonNull
  public final ConstraintLayout clModifyVerifyCode;

  @NonNull
  public final EditText etModifyMobile;

  @NonNull
  public final TextView etModifyMobileTitle;

  @NonNull
  public final EditText etModifyPassword;

  @NonNull
  public final EditText etModifyPasswordConfirm;

  @NonNull
  public final EditText etModifyVerifyCode;

  /**
   * Typed only as View, so its lookup accepts a view of any class carrying this ID. Contrast the
   * ImageView and EditText fields, whose lookups fail with a ClassCastException on a mismatched
   * class.
   */
  @NonNull
  public final View forgetPasswordBg;

  @NonNull
  public final View forgetPasswordConfirmBg;

  @NonNull
  public final ImageView forgetPasswordConfirmIcon;

  @NonNull
  public final ImageView forgetPasswordIcon;

  @NonNull
  public final View forgetPhoneBg;

  @NonNull
  public final ImageView forgetPhoneIcon;

  @NonNull
  public final ImageView forgetVerifyIcon;

  @NonNull
  public final TextView tvGetVerifyCodeAction;

  @NonNull
  public final TextView tvModifyAction;

  /**
   * Private, so only bind constructs a binding. bind calls it only when none of the 16 lookups
   * returned null.
   */
  private ActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ConstraintLayout clModifyVerifyCode,
      @NonNull EditText etModifyMobile, @NonNull TextView etModifyMobileTitle,
      @NonNull EditText etModifyPassword, @NonNull EditText etModifyPasswordConfirm,
      @NonNull EditText etModifyVerifyCode, @NonNull View forgetPasswordBg,
      @NonNull View forgetPasswordConfirmBg, @NonNull ImageView forgetPasswordConfirmIcon,
      @NonNull ImageView forgetPasswordIcon, @NonNull View forgetPhoneBg,
      @NonNull ImageView forgetPhoneIcon, @NonNull ImageView forgetVerifyIcon,
      @NonNull TextView tvGetVerifyCodeAction, @NonNull TextView tvModifyAction) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clModifyVerifyCode = clModifyVerifyCode;
    this.etModifyMobile = etModifyMobile;
    this.etModifyMobileTitle = etModifyMobileTitle;
    this.etModifyPassword = etModifyPassword;
    this.etModifyPasswordConfirm = etModifyPasswordConfirm;
    this.etModifyVerifyCode = etModifyVerifyCode;
    this.forgetPasswordBg = forgetPasswordBg;
    this.forgetPasswordConfirmBg = forgetPasswordConfirmBg;
    this.forgetPasswordConfirmIcon = forgetPasswordConfirmIcon;
    this.forgetPasswordIcon = forgetPasswordIcon;
    this.forgetPhoneBg = forgetPhoneBg;
    this.forgetPhoneIcon = forgetPhoneIcon;
    this.forgetVerifyIcon = forgetVerifyIcon;
    this.tvGetVerifyCodeAction = tvGetVerifyCodeAction;
    this.tvModifyAction = tvModifyAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the inflater returns the layout's root rather than the
    // parent. This keeps bind searching and casting the right view, and the method adds the root
    // itself afterwards.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks to the throw below, skipping the remaining lookups and the return.
    // For example, if et_modify_password is missing, the lookups from et_modify_password_confirm
    // onward never run.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_modify_verify_code;
      ConstraintLayout clModifyVerifyCode = rootView.findViewById(id);
      if (clModifyVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_modify_mobile;
      EditText etModifyMobile = rootView.findViewById(id);
      if (etModifyMobile == null) {
        break missingId;
      }

      id = R.id.et_modify_mobile_title;
      TextView etModifyMobileTitle = rootView.findViewById(id);
      if (etModifyMobileTitle == null) {
        break missingId;
      }

      id = R.id.et_modify_password;
      EditText etModifyPassword = rootView.findViewById(id);
      if (etModifyPassword == null) {
        break missingId;
      }

      id = R.id.et_modify_password_confirm;
      EditText etModifyPasswordConfirm = rootView.findViewById(id);
      if (etModifyPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_modify_verify_code;
      EditText etModifyVerifyCode = rootView.findViewById(id);
      if (etModifyVerifyCode == null) {
        break missingId;
      }

      id = R.id.forget_password_bg;
      View forgetPasswordBg = rootView.findViewById(id);
      if (forgetPasswordBg == null) {
        break missingId;
      }

      id = R.id.forget_password_confirm_bg;
      View forgetPasswordConfirmBg = rootView.findViewById(id);
      if (forgetPasswordConfirmBg == null) {
        break missingId;
      }

      id = R.id.forget_password_confirm_icon;
      ImageView forgetPasswordConfirmIcon = rootView.findViewById(id);
      if (forgetPasswordConfirmIcon == null) {
        break missingId;
      }

      id = R.id.forget_password_icon;
      ImageView forgetPasswordIcon = rootView.findViewById(id);
      if (forgetPasswordIcon == null) {
        break missingId;
      }

      id = R.id.forget_phone_bg;
      View forgetPhoneBg = rootView.findViewById(id);
      if (forgetPhoneBg == null) {
        break missingId;
      }

      id = R.id.forget_phone_icon;
      ImageView forgetPhoneIcon = rootView.findViewById(id);
      if (forgetPhoneIcon == null) {
        break missingId;
      }

      id = R.id.forget_verify_icon;
      ImageView forgetVerifyIcon = rootView.findViewById(id);
      if (forgetVerifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code_action;
      TextView tvGetVerifyCodeAction = rootView.findViewById(id);
      if (tvGetVerifyCodeAction == null) {
        break missingId;
      }

      id = R.id.tv_modify_action;
      TextView tvModifyAction = rootView.findViewById(id);
      if (tvModifyAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root itself to be a
      // ConstraintLayout.
      return new ActivityModifyPasswordBinding((ConstraintLayout) rootView, btnCancel,
          clModifyVerifyCode, etModifyMobile, etModifyMobileTitle, etModifyPassword,
          etModifyPasswordConfirm, etModifyVerifyCode, forgetPasswordBg, forgetPasswordConfirmBg,
          forgetPasswordConfirmIcon, forgetPasswordIcon, forgetPhoneBg, forgetPhoneIcon,
          forgetVerifyIcon, tvGetVerifyCodeAction, tvModifyAction);
    }
    // Converts the numeric ID into its package:type/entry name so the message is readable, such as
    // package:id/tv_modify_action. It throws Resources.NotFoundException if the ID has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
