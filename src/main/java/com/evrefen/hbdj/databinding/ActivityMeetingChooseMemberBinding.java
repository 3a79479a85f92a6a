/*
 * Wraps the activity_meeting_choose_member layout: a ConstraintLayout root holding a RecyclerView,
 * a submit TextView and a search EditText, exposed as final fields. inflate creates and optionally
 * attaches the tree, then bind resolves the three children and builds the binding only when none
 * is missing.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMeetingChooseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chooseMembersRv;

  @NonNull
  public final TextView chooseMembersSubmit;

  @NonNull
  public final EditText searchMeetingEt;

  private ActivityMeetingChooseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseMembersRv, @NonNull TextView chooseMembersSubmit,
      @NonNull EditText searchMeetingEt) {
    this.rootView = rootView;
    this.chooseMembersRv = chooseMembersRv;
    this.chooseMembersSubmit = chooseMembersSubmit;
    this.searchMeetingEt = searchMeetingEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a given parent only supplies layout
    // params, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_meeting_choose_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingChooseMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.chooseMembers_rv;
      RecyclerView chooseMembersRv = rootView.findViewById(id);
      if (chooseMembersRv == null) {
        break missingId;
      }

      id = R.id.choose_members_submit;
      TextView chooseMembersSubmit = rootView.findViewById(id);
      if (chooseMembersSubmit == null) {
        break missingId;
      }

      id = R.id.search_meeting_et;
      // EditText is the declared type, so a view with this id of an unrelated class fails with
      // ClassCastException instead of reaching the null check.
      EditText searchMeetingEt = rootView.findViewById(id);
      if (searchMeetingEt == null) {
        break missingId;
      }

      return new ActivityMeetingChooseMemberBinding((ConstraintLayout) rootView, chooseMembersRv,
          chooseMembersSubmit, searchMeetingEt);
    }
    // Reports the first missing id in lookup order; if chooseMembers_rv is absent, the other two
    // ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
