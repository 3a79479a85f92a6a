/*
 * Holds typed references to the views of the fragment_login layout: the mobile and password
 * fields, their icons and backgrounds, a line view and two text views. Both inflate methods build
 * the tree from R.layout.fragment_login and pass its root to bind. bind looks up every required id
 * in a fixed order and either returns a filled binding or throws on the first absent one. All
 * references are set once in the private constructor, so a binding stays tied to the one view tree
 * it was bound from.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final View lineLoginMobile;

  @NonNull
  public final View loginPasswordBg;

  @NonNull
  public final ImageView loginPasswordIcon;

  @NonNull
  public final View loginPhoneBg;

  @NonNull
  public final ImageView loginPhoneIcon;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout loginRootCl;

  @NonNull
  public final TextView tvLoginAction;

  @NonNull
  public final TextView tvLoginForgetPass;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLoginMobile,
      @NonNull EditText etLoginPassword, @NonNull View lineLoginMobile,
      @NonNull View loginPasswordBg, @NonNull ImageView loginPasswordIcon,
      @NonNull View loginPhoneBg, @NonNull ImageView loginPhoneIcon,
      @NonNull ConstraintLayout loginRootCl, @NonNull TextView tvLoginAction,
      @NonNull TextView tvLoginForgetPass) {
    this.rootView = rootView;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPassword = etLoginPassword;
    this.lineLoginMobile = lineLoginMobile;
    this.loginPasswordBg = loginPasswordBg;
    this.loginPasswordIcon = loginPasswordIcon;
    this.loginPhoneBg = loginPhoneBg;
    this.loginPhoneIcon = loginPhoneIcon;
    this.loginRootCl = loginRootCl;
    this.tvLoginAction = tvLoginAction;
    this.tvLoginForgetPass = tvLoginForgetPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false for attach lets the inflater build layout params for the
    // parent while returning the layout root, which is what bind needs; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming the first missing view in this order.
    missingId: {
      id = R.id.et_login_mobile;
      EditText etLoginMobile = rootView.findViewById(id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.line_login_mobile;
      View lineLoginMobile = rootView.findViewById(id);
      if (lineLoginMobile == null) {
        break missingId;
      }

      id = R.id.login_password_bg;
      View loginPasswordBg = rootView.findViewById(id);
      if (loginPasswordBg == null) {
        break missingId;
      }

      id = R.id.login_password_icon;
      ImageView loginPasswordIcon = rootView.findViewById(id);
      if (loginPasswordIcon == null) {
        break missingId;
      }

      id = R.id.login_phone_bg;
      View loginPhoneBg = rootView.findViewById(id);
      if (loginPhoneBg == null) {
        break missingId;
      }

      id = R.id.login_phone_icon;
      ImageView loginPhoneIcon = rootView.findViewById(id);
      if (loginPhoneIcon == null) {
        break missingId;
      }

      // This field gets no lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout loginRootCl = (ConstraintLayout) rootView;

      id = R.id.tv_login_action;
      TextView tvLoginAction = rootView.findViewById(id);
      if (tvLoginAction == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_pass;
      TextView tvLoginForgetPass = rootView.findViewById(id);
      if (tvLoginForgetPass == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, etLoginMobile, etLoginPassword,
          lineLoginMobile, loginPasswordBg, loginPasswordIcon, loginPhoneBg, loginPhoneIcon,
          loginRootCl, tvLoginAction, tvLoginForgetPass);
    }
    // Example: if et_login_mobile exists but et_login_password does not, id still holds
    // R.id.et_login_password, and the message ends with its resource name in the
    // package:id/et_login_password form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
