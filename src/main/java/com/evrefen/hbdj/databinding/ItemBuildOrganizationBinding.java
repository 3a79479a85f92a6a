/*
 * Wraps the item_build_organization layout. bind finds two text views under a ConstraintLayout
 * root, and the inflate methods feed it a freshly inflated row.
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

public final class ItemBuildOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meetOrgMembers;

  @NonNull
  public final TextView meetOrgTitle;

  private ItemBuildOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meetOrgMembers, @NonNull TextView meetOrgTitle) {
    this.rootView = rootView;
    this.meetOrgMembers = meetOrgMembers;
    this.meetOrgTitle = meetOrgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself instead of the parent, with parent
    // used only to build layout params. Adding it by hand afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_build_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // The members view is looked up before the title, and each miss breaks out with id set to the
    // ID searched. If both are absent, only meet_org_members is reported.
    missingId: {
      id = R.id.meet_org_members;
      TextView meetOrgMembers = rootView.findViewById(id);
      if (meetOrgMembers == null) {
        break missingId;
      }

      id = R.id.meet_org_title;
      TextView meetOrgTitle = rootView.findViewById(id);
      if (meetOrgTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ItemBuildOrganizationBinding((ConstraintLayout) rootView, meetOrgMembers,
          meetOrgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
