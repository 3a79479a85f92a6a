/*
 * Wraps the inflated create-year-plan layout so callers reach its views through fields: a
 * ConstraintLayout root with an ImageView, a LinearLayout, a RecyclerView and two TextViews. Both
 * inflate overloads pass the new tree to bind. bind checks the five views in a fixed order and
 * builds the object only if all are found. Otherwise it throws a NullPointerException naming the
 * first id that was missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityCreateYearPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planChooseYearIv;

  @NonNull
  public final LinearLayout planChooseYearLl;

  @NonNull
  public final TextView planChooseYearTv;

  @NonNull
  public final RecyclerView planListRv;

  @NonNull
  public final TextView planSubmitTv;

  private ActivityCreateYearPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView planChooseYearIv, @NonNull LinearLayout planChooseYearLl,
      @NonNull TextView planChooseYearTv, @NonNull RecyclerView planListRv,
      @NonNull TextView planSubmitTv) {
    this.rootView = rootView;
    this.planChooseYearIv = planChooseYearIv;
    this.planChooseYearLl = planChooseYearLl;
    this.planChooseYearTv = planChooseYearTv;
    this.planListRv = planListRv;
    this.planSubmitTv = planSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateYearPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateYearPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the inflated root instead of parent; that
    // root is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_create_year_plan, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateYearPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Order matters for the error. If plan_list_rv and plan_submit_tv were both missing, the
      // loop stops at plan_list_rv, the fourth lookup, and only that id appears in the message.
      id = R.id.plan_choose_year_iv;
      ImageView planChooseYearIv = rootView.findViewById(id);
      if (planChooseYearIv == null) {
        break missingId;
      }

      id = R.id.plan_choose_year_ll;
      LinearLayout planChooseYearLl = rootView.findViewById(id);
      if (planChooseYearLl == null) {
        break missingId;
      }

      id = R.id.plan_choose_year_tv;
      TextView planChooseYearTv = rootView.findViewById(id);
      if (planChooseYearTv == null) {
        break missingId;
      }

      id = R.id.plan_list_rv;
      RecyclerView planListRv = rootView.findViewById(id);
      if (planListRv == null) {
        break missingId;
      }

      id = R.id.plan_submit_tv;
      TextView planSubmitTv = rootView.findViewById(id);
      if (planSubmitTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout then
      // fails with ClassCastException rather than with the missing-view error.
      return new ActivityCreateYearPlanBinding((ConstraintLayout) rootView, planChooseYearIv,
          planChooseYearLl, planChooseYearTv, planListRv, planSubmitTv);
    }
    // Example message text: "com.evrefen.hbdj:id/plan_choose_year_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
