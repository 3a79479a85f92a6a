/*
 * Holds the inflated fragment_struct_tree layout: a LinearLayout root and the RecyclerView treeRv
 * inside it. Callers inflate or bind an existing view and then read treeRv directly, and bind
 * throws a NullPointerException if tree_rv is absent.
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

public final class FragmentStructTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView treeRv;

  private FragmentStructTreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView treeRv) {
    this.rootView = rootView;
    this.treeRv = treeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStructTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes from the XML are not turned
    // into layout params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStructTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_struct_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStructTreeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tree_rv;
      RecyclerView treeRv = rootView.findViewById(id);
      if (treeRv == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's root; a root of another type makes it
      // throw ClassCastException.
      return new FragmentStructTreeBinding((LinearLayout) rootView, treeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
