/*
 * Binds the fragment_recyclerview layout, a FrameLayout root with a single RecyclerView, and
 * throws from bind if that RecyclerView is missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commonRv;

  private FragmentRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commonRv) {
    this.rootView = rootView;
    this.commonRv = commonRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-based layout params.
   */
  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets one call produce either an attached or a
    // detached root.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, a thrown exception can only name common_rv.
    missingId: {
      id = R.id.common_rv;
      RecyclerView commonRv = rootView.findViewById(id);
      if (commonRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The RecyclerView may sit anywhere below it,
      // since findViewById searches the whole tree.
      return new FragmentRecyclerviewBinding((FrameLayout) rootView, commonRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
