/*
 * Binds the activity_volunteer_circle layout, a ConstraintLayout root holding a
 * FloatingActionButton and a RecyclerView. The inflate methods build the tree and pass its root to
 * bind. bind requires both children by id and throws NullPointerException naming the first one
 * absent.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVolunteerCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton volunteerCircleAddButton;

  @NonNull
  public final RecyclerView volunteerCircleRv;

  private ActivityVolunteerCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton volunteerCircleAddButton, @NonNull RecyclerView volunteerCircleRv) {
    this.rootView = rootView;
    this.volunteerCircleAddButton = volunteerCircleAddButton;
    this.volunteerCircleRv = volunteerCircleRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The inflater is always told not to
   * attach, so that it returns the layout's own root for bind.
   */
  @NonNull
  public static ActivityVolunteerCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volunteer_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The button is looked up before the list, so when both are absent the error names
    // volunteer_circle_add_button.
    missingId: {
      id = R.id.volunteer_circle_add_button;
      FloatingActionButton volunteerCircleAddButton = rootView.findViewById(id);
      if (volunteerCircleAddButton == null) {
        break missingId;
      }

      id = R.id.volunteer_circle_rv;
      RecyclerView volunteerCircleRv = rootView.findViewById(id);
      if (volunteerCircleRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found, and fails with
      // ClassCastException if the top view has another type.
      return new ActivityVolunteerCircleBinding((ConstraintLayout) rootView, volunteerCircleAddButton,
          volunteerCircleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
