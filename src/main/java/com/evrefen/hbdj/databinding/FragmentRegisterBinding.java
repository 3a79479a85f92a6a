/*
 * Binds the fragment_register layout: a ConstraintLayout root and sixteen child views of mixed
 * types, from a CheckBox and four EditTexts to another ConstraintLayout, plain Views, ImageViews
 * and TextViews. Both inflate methods end in bind, which looks each child up by id in a fixed
 * order and calls the private constructor only after all sixteen are found. A returned binding
 * therefore never has a null field, and the first missing child makes bind throw with that child's
 * id name.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Only the root is exposed through getRoot. clRegisterVerifyCode is a separate field, found by
   * its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRegisterPrivacy;

  @NonNull
  public final ConstraintLayout clRegisterVerifyCode;

  @NonNull
  public final EditText etRegisterMobile;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPasswordConfirm;

  @NonNull
  public final EditText etRegisterVerifyCode;

  /**
   * These three fields are typed as plain View, so bind accepts any view type under their ids, and
   * callers get only View methods on them.
   */
  @NonNull
  public final View registerPasswordBg;

  @NonNull
  public final View registerPasswordConfirmBg;

  @NonNull
  public final ImageView registerPasswordConfirmIcon;

  @NonNull
  public final ImageView registerPasswordIcon;

  @NonNull
  public final View registerPhoneBg;

  @NonNull
  public final ImageView registerPhoneIcon;

  @NonNull
  public final ImageView registerVerifyIcon;

  @NonNull
  public final TextView tvGetVerifyCodeAction;

  @NonNull
  public final TextView tvRegisterAction;

  @NonNull
  public final TextView tvRegisterPrivacy;

  /**
   * Several parameters share a type (four EditTexts, three Views, four ImageViews, three
   * TextViews), so the argument order in bind alone keeps each field matched to its id.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRegisterPrivacy, @NonNull ConstraintLayout clRegisterVerifyCode,
      @NonNull EditText etRegisterMobile, @NonNull EditText etRegisterPassword,
      @NonNull EditText etRegisterPasswordConfirm, @NonNull EditText etRegisterVerifyCode,
      @NonNull View registerPasswordBg, @NonNull View registerPasswordConfirmBg,
      @NonNull ImageView registerPasswordConfirmIcon, @NonNull ImageView registerPasswordIcon,
      @NonNull View registerPhoneBg, @NonNull ImageView registerPhoneIcon,
      @NonNull ImageView registerVerifyIcon, @NonNull TextView tvGetVerifyCodeAction,
      @NonNull TextView tvRegisterAction, @NonNull TextView tvRegisterPrivacy) {
    this.rootView = rootView;
    this.cbRegisterPrivacy = cbRegisterPrivacy;
    this.clRegisterVerifyCode = clRegisterVerifyCode;
    this.etRegisterMobile = etRegisterMobile;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPasswordConfirm = etRegisterPasswordConfirm;
    this.etRegisterVerifyCode = etRegisterVerifyCode;
    this.registerPasswordBg = registerPasswordBg;
    this.registerPasswordConfirmBg = registerPasswordConfirmBg;
    this.registerPasswordConfirmIcon = registerPasswordConfirmIcon;
    this.registerPasswordIcon = registerPasswordIcon;
    this.registerPhoneBg = registerPhoneBg;
    this.registerPhoneIcon = registerPhoneIcon;
    this.registerVerifyIcon = registerVerifyIcon;
    this.tvGetVerifyCodeAction = tvGetVerifyCodeAction;
    this.tvRegisterAction = tvRegisterAction;
    this.tvRegisterPrivacy = tvRegisterPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false makes the inflater return the layout root with
   * parent-based layout params. When attachToParent is true the root is added here, and parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if et_register_password is
    // absent, the first three lookups pass, id stays at R.id.et_register_password, and no binding
    // is built.
    missingId: {
      id = R.id.cb_register_privacy;
      // findViewById is generic, so a view under this id that is not a CheckBox makes the
      // assignment throw ClassCastException instead of reaching the null check.
      CheckBox cbRegisterPrivacy = rootView.findViewById(id);
      if (cbRegisterPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_register_verify_code;
      ConstraintLayout clRegisterVerifyCode = rootView.findViewById(id);
      if (clRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_register_mobile;
      EditText etRegisterMobile = rootView.findViewById(id);
      if (etRegisterMobile == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = rootView.findViewById(id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_password_confirm;
      EditText etRegisterPasswordConfirm = rootView.findViewById(id);
      if (etRegisterPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_register_verify_code;
      EditText etRegisterVerifyCode = rootView.findViewById(id);
      if (etRegisterVerifyCode == null) {
        break missingId;
      }

      id = R.id.register_password_bg;
      // A View target matches any widget, so this lookup fails only when the id is absent.
      View registerPasswordBg = rootView.findViewById(id);
      if (registerPasswordBg == null) {
        break missingId;
      }

      id = R.id.register_password_confirm_bg;
      View registerPasswordConfirmBg = rootView.findViewById(id);
      if (registerPasswordConfirmBg == null) {
        break missingId;
      }

      id = R.id.register_password_confirm_icon;
      ImageView registerPasswordConfirmIcon = rootView.findViewById(id);
      if (registerPasswordConfirmIcon == null) {
        break missingId;
      }

      id = R.id.register_password_icon;
      ImageView registerPasswordIcon = rootView.findViewById(id);
      if (registerPasswordIcon == null) {
        break missingId;
      }

      id = R.id.register_phone_bg;
      View registerPhoneBg = rootView.findViewById(id);
      if (registerPhoneBg == null) {
        break missingId;
      }

      id = R.id.register_phone_icon;
      ImageView registerPhoneIcon = rootView.findViewById(id);
      if (registerPhoneIcon == null) {
        break missingId;
      }

      id = R.id.register_verify_icon;
      ImageView registerVerifyIcon = rootView.findViewById(id);
      if (registerVerifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code_action;
      TextView tvGetVerifyCodeAction = rootView.findViewById(id);
      if (tvGetVerifyCodeAction == null) {
        break missingId;
      }

      id = R.id.tv_register_action;
      TextView tvRegisterAction = rootView.findViewById(id);
      if (tvRegisterAction == null) {
        break missingId;
      }

      id = R.id.tv_register_privacy;
      TextView tvRegisterPrivacy = rootView.findViewById(id);
      if (tvRegisterPrivacy == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast demands a ConstraintLayout root
      // and otherwise throws ClassCastException.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, cbRegisterPrivacy,
          clRegisterVerifyCode, etRegisterMobile, etRegisterPassword, etRegisterPasswordConfirm,
          etRegisterVerifyCode, registerPasswordBg, registerPasswordConfirmBg,
          registerPasswordConfirmIcon, registerPasswordIcon, registerPhoneBg, registerPhoneIcon,
          registerVerifyIcon, tvGetVerifyCodeAction, tvRegisterAction, tvRegisterPrivacy);
    }
    // getResourceName converts the stored id to its name, in the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is not caught here, so it leaves bind and both inflate methods.
    // After an inflate call with attachToParent true, the root has already been added to parent by
    // the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
