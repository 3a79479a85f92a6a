/*
 * Binds the fragment_build_child layout, a CoordinatorLayout root with one RecyclerView. Both
 * inflate methods inflate the layout without attaching it, add it to a parent only when asked, and
 * then pass the root to bind. bind returns a binding only if the RecyclerView is found; otherwise
 * it throws a NullPointerException naming the id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentBuildChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView buildChildRv;

  private FragmentBuildChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView buildChildRv) {
    this.rootView = rootView;
    this.buildChildRv = buildChildRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. When attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_build_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only build_child_rv is looked up, so a break always reports that id.
    missingId: {
      id = R.id.build_child_rv;
      RecyclerView buildChildRv = rootView.findViewById(id);
      if (buildChildRv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for the cast to succeed.
      return new FragmentBuildChildBinding((CoordinatorLayout) rootView, buildChildRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
