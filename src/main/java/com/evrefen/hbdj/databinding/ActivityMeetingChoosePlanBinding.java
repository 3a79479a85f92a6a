/*
 * Wraps the activity_meeting_choose_plan layout, exposing its RecyclerView and submit TextView as
 * final fields over a ConstraintLayout root. Both inflate overloads funnel into bind, which checks
 * each child in turn and calls the private constructor only when both are present.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMeetingChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView choosePlanRv;

  @NonNull
  public final TextView choosePlanSubmit;

  private ActivityMeetingChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView choosePlanRv, @NonNull TextView choosePlanSubmit) {
    this.rootView = rootView;
    this.choosePlanRv = choosePlanRv;
    this.choosePlanSubmit = choosePlanSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so the returned View is the layout root;
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_meeting_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingChoosePlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.choose_plan_rv;
      RecyclerView choosePlanRv = rootView.findViewById(id);
      if (choosePlanRv == null) {
        break missingId;
      }

      id = R.id.choose_plan_submit;
      TextView choosePlanSubmit = rootView.findViewById(id);
      if (choosePlanSubmit == null) {
        break missingId;
      }

      // The cast requires the top-level element to be a ConstraintLayout; any other class throws
      // ClassCastException after both lookups succeed.
      return new ActivityMeetingChoosePlanBinding((ConstraintLayout) rootView, choosePlanRv,
          choosePlanSubmit);
    }
    // id is choose_plan_rv if the list was absent, otherwise choose_plan_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
