/*
 * Holds references to the views of the activity_msg_complaint layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes the root to bind. bind looks up
 * complaint_input_et, complaint_line and complaint_submit_tv in that order, and calls the private
 * constructor only once all three are found, so every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMsgComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText complaintInputEt;

  /**
   * Typed as plain View, so any view class under complaint_line is accepted; bind fails on it only
   * when the id is absent.
   */
  @NonNull
  public final View complaintLine;

  @NonNull
  public final TextView complaintSubmitTv;

  private ActivityMsgComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText complaintInputEt, @NonNull View complaintLine,
      @NonNull TextView complaintSubmitTv) {
    this.rootView = rootView;
    this.complaintInputEt = complaintInputEt;
    this.complaintLine = complaintLine;
    this.complaintSubmitTv = complaintSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the view detached, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_msg_complaint, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgComplaintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.complaint_input_et;
      EditText complaintInputEt = rootView.findViewById(id);
      if (complaintInputEt == null) {
        break missingId;
      }

      id = R.id.complaint_line;
      View complaintLine = rootView.findViewById(id);
      if (complaintLine == null) {
        break missingId;
      }

      id = R.id.complaint_submit_tv;
      TextView complaintSubmitTv = rootView.findViewById(id);
      if (complaintSubmitTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed, and
      // throws ClassCastException for any other root class.
      return new ActivityMsgComplaintBinding((ConstraintLayout) rootView, complaintInputEt,
          complaintLine, complaintSubmitTv);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
