/*
 * Inflates the fragment_home_grid layout and binds one RecyclerView beneath a LinearLayout root.
 * The inflate overloads create the tree and call bind, which either returns a binding holding the
 * list or throws a NullPointerException naming home_grid_rv.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentHomeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeGridRv;

  private FragmentHomeGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeGridRv) {
    this.rootView = rootView;
    this.homeGridRv = homeGridRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The tree is added to parent only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGridBinding bind(@NonNull View rootView) {
    int id;
    // If home_grid_rv is absent, id keeps that value and the NullPointerException names it as
    // "com.evrefen.hbdj:id/home_grid_rv".
    missingId: {
      id = com.evrefen.hbdj.R.id.home_grid_rv;
      RecyclerView homeGridRv = rootView.findViewById(id);
      if (homeGridRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view is not a LinearLayout, even
      // when home_grid_rv was found.
      return new FragmentHomeGridBinding((LinearLayout) rootView, homeGridRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
