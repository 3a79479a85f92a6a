/*
 * Binds the activity_select_grid layout, exposing a LinearLayout, two TextViews and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which finds each of the
 * four required children by ID in a fixed order. It throws naming the first missing one, or
 * otherwise stores them in final fields.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivitySelectGridBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout authTopSelectedGridLl;

  @NonNull
  public final TextView authTopSelectedGridTv;

  @NonNull
  public final TextView chooseAuthAction;

  @NonNull
  public final RecyclerView chooseGridAuthRv;

  private ActivitySelectGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authTopSelectedGridLl, @NonNull TextView authTopSelectedGridTv,
      @NonNull TextView chooseAuthAction, @NonNull RecyclerView chooseGridAuthRv) {
    this.rootView = rootView;
    this.authTopSelectedGridLl = authTopSelectedGridLl;
    this.authTopSelectedGridTv = authTopSelectedGridTv;
    this.chooseAuthAction = chooseAuthAction;
    this.chooseGridAuthRv = chooseGridAuthRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_select_grid, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGridBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Checks run top to bottom and the first null breaks out, so if both TextViews are absent only
    // auth_top_selected_grid_tv, the earlier one, is reported.
    missingId: {
      id = R.id.auth_top_selected_grid_ll;
      LinearLayout authTopSelectedGridLl = rootView.findViewById(id);
      if (authTopSelectedGridLl == null) {
        break missingId;
      }

      id = R.id.auth_top_selected_grid_tv;
      TextView authTopSelectedGridTv = rootView.findViewById(id);
      if (authTopSelectedGridTv == null) {
        break missingId;
      }

      id = R.id.choose_auth_action;
      TextView chooseAuthAction = rootView.findViewById(id);
      if (chooseAuthAction == null) {
        break missingId;
      }

      id = R.id.choose_grid_auth_rv;
      RecyclerView chooseGridAuthRv = rootView.findViewById(id);
      if (chooseGridAuthRv == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ActivitySelectGridBinding((ConstraintLayout) rootView, authTopSelectedGridLl,
          authTopSelectedGridTv, chooseAuthAction, chooseGridAuthRv);
    }
    // getResourceName resolves the int held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
