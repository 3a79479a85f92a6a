/*
 * Holds the single RecyclerView of the activity_my_all_audit_list layout together with its
 * ConstraintLayout root. inflate builds the layout and passes the root to bind. bind returns a
 * binding only if my_all_audit_recy is found; otherwise it throws with that id's name.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMyAllAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myAllAuditRecy;

  private ActivityMyAllAuditListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myAllAuditRecy) {
    this.rootView = rootView;
    this.myAllAuditRecy = myAllAuditRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAllAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give it no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAllAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached, so bind gets the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_my_all_audit_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAllAuditListBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, control breaks out to the error below.
    int id;
    missingId: {
      id = R.id.my_all_audit_recy;
      RecyclerView myAllAuditRecy = rootView.findViewById(id);
      if (myAllAuditRecy == null) {
        break missingId;
      }

      // Casting the root happens after the lookup succeeds; any root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityMyAllAuditListBinding((ConstraintLayout) rootView, myAllAuditRecy);
    }
    // Converts the failed id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
