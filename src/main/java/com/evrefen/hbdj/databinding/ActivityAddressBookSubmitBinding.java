/*
 * Binds the views of the activity_address_book_submit layout to typed final fields: six EditTexts,
 * four TextViews and a ScrollView. inflate creates the layout and passes its root to bind. bind
 * finds each required view by id in a fixed order and hands them to the private constructor. The
 * first lookup that returns null ends the search and becomes a NullPointerException naming that
 * id. The root is a ConstraintLayout, while frameWebViewRoot is a separate ScrollView found below
 * it.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityAddressBookSubmitBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressAppointmentSubmitTv;

  @NonNull
  public final TextView appointmentBeginDateTv;

  @NonNull
  public final TextView appointmentBeginTimeTv;

  @NonNull
  public final EditText appointmentContactEt;

  @NonNull
  public final EditText appointmentDescEt;

  @NonNull
  public final TextView appointmentEndTimeTv;

  @NonNull
  public final EditText appointmentNameEt;

  @NonNull
  public final EditText appointmentNumEt;

  @NonNull
  public final EditText appointmentPhoneEt;

  @NonNull
  public final EditText appointmentUnitEt;

  /**
   * A ScrollView found by id among the root's descendants; it is not the root, which is held in
   * rootView.
   */
  @NonNull
  public final ScrollView frameWebViewRoot;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null.
   */
  private ActivityAddressBookSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressAppointmentSubmitTv, @NonNull TextView appointmentBeginDateTv,
      @NonNull TextView appointmentBeginTimeTv, @NonNull EditText appointmentContactEt,
      @NonNull EditText appointmentDescEt, @NonNull TextView appointmentEndTimeTv,
      @NonNull EditText appointmentNameEt, @NonNull EditText appointmentNumEt,
      @NonNull EditText appointmentPhoneEt, @NonNull EditText appointmentUnitEt,
      @NonNull ScrollView frameWebViewRoot) {
    this.rootView = rootView;
    this.addressAppointmentSubmitTv = addressAppointmentSubmitTv;
    this.appointmentBeginDateTv = appointmentBeginDateTv;
    this.appointmentBeginTimeTv = appointmentBeginTimeTv;
    this.appointmentContactEt = appointmentContactEt;
    this.appointmentDescEt = appointmentDescEt;
    this.appointmentEndTimeTv = appointmentEndTimeTv;
    this.appointmentNameEt = appointmentNameEt;
    this.appointmentNumEt = appointmentNumEt;
    this.appointmentPhoneEt = appointmentPhoneEt;
    this.appointmentUnitEt = appointmentUnitEt;
    this.frameWebViewRoot = frameWebViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens below and only on request; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_address_book_submit, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookSubmitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that wasn't found.
    int id;
    missingId: {
      id = R.id.address_appointment_submit_tv;
      TextView addressAppointmentSubmitTv = rootView.findViewById(id);
      if (addressAppointmentSubmitTv == null) {
        break missingId;
      }

      id = R.id.appointment_begin_date_tv;
      TextView appointmentBeginDateTv = rootView.findViewById(id);
      if (appointmentBeginDateTv == null) {
        break missingId;
      }

      id = R.id.appointment_begin_time_tv;
      TextView appointmentBeginTimeTv = rootView.findViewById(id);
      if (appointmentBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.appointment_contact_et;
      // The generic findViewById casts to EditText on assignment, so a different view type under
      // this id throws ClassCastException instead of reaching the null check.
      EditText appointmentContactEt = rootView.findViewById(id);
      if (appointmentContactEt == null) {
        break missingId;
      }

      id = R.id.appointment_desc_et;
      EditText appointmentDescEt = rootView.findViewById(id);
      if (appointmentDescEt == null) {
        break missingId;
      }

      id = R.id.appointment_end_time_tv;
      TextView appointmentEndTimeTv = rootView.findViewById(id);
      if (appointmentEndTimeTv == null) {
        break missingId;
      }

      id = R.id.appointment_name_et;
      EditText appointmentNameEt = rootView.findViewById(id);
      if (appointmentNameEt == null) {
        break missingId;
      }

      id = R.id.appointment_num_et;
      EditText appointmentNumEt = rootView.findViewById(id);
      if (appointmentNumEt == null) {
        break missingId;
      }

      id = R.id.appointment_phone_et;
      EditText appointmentPhoneEt = rootView.findViewById(id);
      if (appointmentPhoneEt == null) {
        break missingId;
      }

      id = R.id.appointment_unit_et;
      EditText appointmentUnitEt = rootView.findViewById(id);
      if (appointmentUnitEt == null) {
        break missingId;
      }

      id = R.id.frame_web_view_root;
      ScrollView frameWebViewRoot = rootView.findViewById(id);
      if (frameWebViewRoot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element isn't a
      // ConstraintLayout, even when every id was found.
      return new ActivityAddressBookSubmitBinding((ConstraintLayout) rootView,
          addressAppointmentSubmitTv, appointmentBeginDateTv, appointmentBeginTimeTv,
          appointmentContactEt, appointmentDescEt, appointmentEndTimeTv, appointmentNameEt,
          appointmentNumEt, appointmentPhoneEt, appointmentUnitEt, frameWebViewRoot);
    }
    // The message gives the full resource name, e.g. "com.evrefen.hbdj:id/appointment_phone_et".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
