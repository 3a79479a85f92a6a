/*
 * Binds the activity_mine_org layout, a ConstraintLayout root with a single TextView exposed as a
 * final field. inflate creates the tree, optionally attaches it, and delegates to bind. bind
 * requires that one child and throws a NullPointerException naming it when it is absent.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMineOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logoutTv;

  private ActivityMineOrgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.logoutTv = logoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root that bind casts. Attaching is done
    // afterwards, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.logout_tv;
      // With only one required view, logout_tv is the only id this method can ever report as
      // missing.
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException on this cast.
      return new ActivityMineOrgBinding((ConstraintLayout) rootView, logoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
