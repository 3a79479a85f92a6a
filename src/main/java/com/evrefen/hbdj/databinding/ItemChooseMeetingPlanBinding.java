/*
 * Binds the plan-choice row layout, holding its ConstraintLayout root, a date TextView, a
 * RadioButton and a type-name TextView. The inflate overloads create the views and delegate to
 * bind. bind resolves the three children in a fixed order and fails with a NullPointerException
 * naming the first one it cannot find. Callers then read the public final fields instead of
 * repeating findViewById.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * A view binding class for the layout/item_choose_meeting_plan.xml file.
 */
public final class ItemChooseMeetingPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final RadioButton planRb;

  @NonNull
  public final TextView planTypeNameTv;

  private ItemChooseMeetingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planDateTv, @NonNull RadioButton planRb,
      @NonNull TextView planTypeNameTv) {
    this.rootView = rootView;
    this.planDateTv = planDateTv;
    this.planRb = planRb;
    this.planTypeNameTv = planTypeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMeetingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment. The caller must add getRoot() to a container
    // itself if the row is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMeetingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing false here keeps the returned view
    // equal to the layout root, and the explicit addView below performs the attach only when
    // requested.
    View root = inflater.inflate(R.layout.item_choose_meeting_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMeetingPlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookup order is date, radio button, type name. If the radio button and type name are both
    // missing, plan_rb is reported because the block exits at the first failure.
    missingId: {
      id = R.id.plan_date_tv;
      TextView planDateTv = rootView.findViewById(id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.plan_rb;
      RadioButton planRb = rootView.findViewById(id);
      if (planRb == null) {
        break missingId;
      }

      id = R.id.plan_type_name_tv;
      TextView planTypeNameTv = rootView.findViewById(id);
      if (planTypeNameTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must actually be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ItemChooseMeetingPlanBinding((ConstraintLayout) rootView, planDateTv, planRb,
          planTypeNameTv);
    }
    // getResourceName can itself throw Resources.NotFoundException if id does not map to a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
