/*
 * Wraps the inflated create-people-meeting layout: a ConstraintLayout root and a single TextView
 * found under the same id, event_action_tv, that the party-meeting layout uses. Inflation hands
 * the tree to bind. bind returns the object only when that TextView exists and throws a
 * NullPointerException naming the id otherwise.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityCreatePeopleMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventActionTv;

  private ActivityCreatePeopleMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventActionTv) {
    this.rootView = rootView;
    this.eventActionTv = eventActionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePeopleMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePeopleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind relies on. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_create_people_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePeopleMeetingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.event_action_tv;
      TextView eventActionTv = rootView.findViewById(id);
      if (eventActionTv == null) {
        break missingId;
      }

      // The whole view is cast to ConstraintLayout, so a layout whose top element is another type
      // fails with ClassCastException at this point.
      return new ActivityCreatePeopleMeetingBinding((ConstraintLayout) rootView, eventActionTv);
    }
    // Example message text: "com.evrefen.hbdj:id/event_action_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
