/*
 * Gives typed access to the image and text view of the item_year_plan_add layout, rooted at a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind requires both IDs
 * and throws with the name of whichever one it fails to find first.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemYearPlanAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planDateAddIv;

  @NonNull
  public final TextView planDateAddTv;

  private ItemYearPlanAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView planDateAddIv, @NonNull TextView planDateAddTv) {
    this.rootView = rootView;
    this.planDateAddIv = planDateAddIv;
    this.planDateAddTv = planDateAddTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned, not the parent, so bind receives the
    // right view. Attaching happens by hand, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_year_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearPlanAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the two lookups. If plan_date_add_iv is absent, the break comes at
    // once and plan_date_add_tv is never searched, so the message names only the image view's ID.
    missingId: {
      id = R.id.plan_date_add_iv;
      ImageView planDateAddIv = rootView.findViewById(id);
      if (planDateAddIv == null) {
        break missingId;
      }

      id = R.id.plan_date_add_tv;
      TextView planDateAddTv = rootView.findViewById(id);
      if (planDateAddTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemYearPlanAddBinding((ConstraintLayout) rootView, planDateAddIv, planDateAddTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
