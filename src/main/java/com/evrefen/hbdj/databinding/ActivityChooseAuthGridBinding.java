/*
 * Binds the activity_choose_auth_grid layout, a ConstraintLayout root with a LinearLayout, three
 * TextViews and a RecyclerView, to a typed holder. Either inflate overload inflates the layout and
 * hands the root to bind, and bind can also take a root inflated elsewhere. bind resolves the five
 * children by id in order and throws a NullPointerException naming the first absent one, so a
 * holder never has a null field.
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

/**
 * Instances are immutable with no setters, so a new bind is needed if the view tree is
 * re-inflated.
 */
public final class ActivityChooseAuthGridBinding implements ViewBinding {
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

  @NonNull
  public final TextView chooseGridAuthTips;

  private ActivityChooseAuthGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout authTopSelectedGridLl, @NonNull TextView authTopSelectedGridTv,
      @NonNull TextView chooseAuthAction, @NonNull RecyclerView chooseGridAuthRv,
      @NonNull TextView chooseGridAuthTips) {
    this.rootView = rootView;
    this.authTopSelectedGridLl = authTopSelectedGridLl;
    this.authTopSelectedGridTv = authTopSelectedGridTv;
    this.chooseAuthAction = chooseAuthAction;
    this.chooseGridAuthRv = chooseGridAuthRv;
    this.chooseGridAuthTips = chooseGridAuthTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAuthGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAuthGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the inflater returns the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_choose_auth_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAuthGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // choose_auth_action is also looked up by ActivityChooseAuthOrgBinding. findViewById
      // searches only this root and its descendants, so the shared id name does not mix the two
      // layouts.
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

      id = R.id.choose_grid_auth_tips;
      TextView chooseGridAuthTips = rootView.findViewById(id);
      if (chooseGridAuthTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityChooseAuthGridBinding((ConstraintLayout) rootView, authTopSelectedGridLl,
          authTopSelectedGridTv, chooseAuthAction, chooseGridAuthRv, chooseGridAuthTips);
    }
    // For example, if only choose_grid_auth_tips is absent, the first four lookups pass and id
    // holds that view's id when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
