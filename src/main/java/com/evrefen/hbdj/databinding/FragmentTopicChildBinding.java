/*
 * Gives typed access to the fragment_topic_child layout, whose root is a CoordinatorLayout
 * containing the RecyclerView buildTopicRv. Inflation goes through bind, which resolves the child
 * once; after that the binding only returns stored references, so no further lookups run.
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

public final class FragmentTopicChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView buildTopicRv;

  private FragmentTopicChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView buildTopicRv) {
    this.rootView = rootView;
    this.buildTopicRv = buildTopicRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicChildBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.build_topic_rv;
      // findViewById searches the root and all its descendants and returns the first view with a
      // matching ID, so build_topic_rv may sit at any depth under the coordinator.
      RecyclerView buildTopicRv = rootView.findViewById(id);
      if (buildTopicRv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type makes this cast throw
      // ClassCastException instead of the missing-view NullPointerException below.
      return new FragmentTopicChildBinding((CoordinatorLayout) rootView, buildTopicRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
