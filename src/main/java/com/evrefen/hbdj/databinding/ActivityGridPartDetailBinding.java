/*
 * Wraps the inflated grid-part-detail layout, holding its LinearLayout root and a FrameLayout
 * child. Both inflate overloads pass the tree to bind. bind finds the FrameLayout by id and either
 * returns the object or throws a NullPointerException naming the missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityGridPartDetailBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a LinearLayout, and getRoot() and the cast in bind
   * use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gridContainerFl;

  private ActivityGridPartDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gridContainerFl) {
    this.rootView = rootView;
    this.gridContainerFl = gridContainerFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root rather than parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_grid_part_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridPartDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.grid_container_fl;
      FrameLayout gridContainerFl = rootView.findViewById(id);
      if (gridContainerFl == null) {
        break missingId;
      }

      // Reached only after the FrameLayout is found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityGridPartDetailBinding((LinearLayout) rootView, gridContainerFl);
    }
    // Example message text: "com.evrefen.hbdj:id/grid_container_fl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
