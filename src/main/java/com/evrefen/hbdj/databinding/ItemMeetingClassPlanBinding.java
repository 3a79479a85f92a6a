/*
 * Keeps the item_meeting_class_plan view tree, with a ConstraintLayout root, plus its four
 * required children: three TextViews and one LinearLayout. The inflate overloads create the tree
 * and pass it to bind; bind resolves each child by id in the order the fields are declared and
 * builds the holder only when all four are found. Otherwise it throws a NullPointerException whose
 * message names the first id that failed.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMeetingClassPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meetPlanDateTv;

  @NonNull
  public final TextView meetPlanTimeTv;

  @NonNull
  public final LinearLayout meetPlanTitleFl;

  @NonNull
  public final TextView meetPlanTitleTv;

  private ItemMeetingClassPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meetPlanDateTv, @NonNull TextView meetPlanTimeTv,
      @NonNull LinearLayout meetPlanTitleFl, @NonNull TextView meetPlanTitleTv) {
    this.rootView = rootView;
    this.meetPlanDateTv = meetPlanDateTv;
    this.meetPlanTimeTv = meetPlanTimeTv;
    this.meetPlanTitleFl = meetPlanTitleFl;
    this.meetPlanTitleTv = meetPlanTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingClassPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingClassPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the manual addView below is the only place the
    // root is added to parent.
    View root = inflater.inflate(R.layout.item_meeting_class_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingClassPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; for example, if meet_plan_time_tv is absent, id still holds
    // its value when the break runs, and meet_plan_title_fl and meet_plan_title_tv are never
    // searched.
    missingId: {
      id = R.id.meet_plan_date_tv;
      TextView meetPlanDateTv = (TextView) rootView.findViewById(id);
      if (meetPlanDateTv == null) {
        break missingId;
      }

      id = R.id.meet_plan_time_tv;
      TextView meetPlanTimeTv = (TextView) rootView.findViewById(id);
      if (meetPlanTimeTv == null) {
        break missingId;
      }

      id = R.id.meet_plan_title_fl;
      // This child must be a LinearLayout (or subclass), or the cast throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout meetPlanTitleFl = (LinearLayout) rootView.findViewById(id);
      if (meetPlanTitleFl == null) {
        break missingId;
      }

      id = R.id.meet_plan_title_tv;
      TextView meetPlanTitleTv = (TextView) rootView.findViewById(id);
      if (meetPlanTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMeetingClassPlanBinding((ConstraintLayout) rootView, meetPlanDateTv,
          meetPlanTimeTv, meetPlanTitleFl, meetPlanTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
