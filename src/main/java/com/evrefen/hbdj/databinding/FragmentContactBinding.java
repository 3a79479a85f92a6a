/*
 * Inflates the fragment_contact layout and holds typed references to its root and three descendant
 * views, each found by id once and kept in a final field. Both inflate overloads end in bind,
 * which checks each required view and throws a NullPointerException naming the first missing id,
 * so any binding that is returned has every field set.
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
import com.evrefen.hbdj.widget.SideBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it by casting the root itself, so commonRv and
   * getRoot() return the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout commonRv;

  @NonNull
  public final SmartRefreshLayout contactRefreshLayout;

  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final SideBarView contactSideBar;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonRv, @NonNull SmartRefreshLayout contactRefreshLayout,
      @NonNull RecyclerView contactRv, @NonNull SideBarView contactSideBar) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.contactRefreshLayout = contactRefreshLayout;
    this.contactRv = contactRv;
    this.contactSideBar = contactSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters
    // here. Attaching is done by hand below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, and this happens before any id is checked.
      ConstraintLayout commonRv = (ConstraintLayout) rootView;

      id = com.evrefen.hbdj.R.id.contact_refresh_layout;
      SmartRefreshLayout contactRefreshLayout = rootView.findViewById(id);
      if (contactRefreshLayout == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.contact_rv;
      RecyclerView contactRv = rootView.findViewById(id);
      if (contactRv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so if both contact_rv and contact_side_bar
      // are missing, the exception names contact_rv.
      id = com.evrefen.hbdj.R.id.contact_side_bar;
      SideBarView contactSideBar = rootView.findViewById(id);
      if (contactSideBar == null) {
        break missingId;
      }

      return new FragmentContactBinding((ConstraintLayout) rootView, commonRv,
          contactRefreshLayout, contactRv, contactSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
