/*
 * Wraps the inflated create-party-meeting layout, holding its ConstraintLayout root and a single
 * TextView. inflate produces the tree and passes it to bind. bind finds the TextView by id and
 * either returns the object or throws a NullPointerException that names the id.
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

public final class ActivityCreatePartyMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventActionTv;

  private ActivityCreatePartyMeetingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreatePartyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePartyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root bind expects;
    // attaching, if requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_party_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePartyMeetingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.event_action_tv;
      TextView eventActionTv = rootView.findViewById(id);
      if (eventActionTv == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityCreatePartyMeetingBinding((ConstraintLayout) rootView, eventActionTv);
    }
    // Example message text: "com.evrefen.hbdj:id/event_action_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
