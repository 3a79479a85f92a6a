/*
 * Binds the activity_appointment_detail layout, whose root is a ConstraintLayout, to one holder:
 * its ten TextViews and one ScrollView become final public fields. inflate builds the view tree
 * and defers to bind. bind checks the children one by one in a fixed order and throws a
 * NullPointerException naming the first absent id. A holder therefore exists only when all eleven
 * views were found, and it stores nothing beyond these references.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityAppointmentDetailBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot; all eleven lookups search this view and its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressAppointmentCancelTv;

  @NonNull
  public final TextView appointmentBeginDateTv;

  @NonNull
  public final TextView appointmentBeginTimeTv;

  @NonNull
  public final TextView appointmentContactTv;

  @NonNull
  public final TextView appointmentDescTv;

  @NonNull
  public final TextView appointmentEndTimeTv;

  @NonNull
  public final TextView appointmentNameTv;

  @NonNull
  public final TextView appointmentNumTv;

  @NonNull
  public final TextView appointmentPhoneTv;

  @NonNull
  public final TextView appointmentUnitTv;

  @NonNull
  public final ScrollView frameWebViewRoot;

  /**
   * Private, so bind is its only caller and every holder has passed all eleven null checks before
   * its fields are set.
   */
  private ActivityAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressAppointmentCancelTv, @NonNull TextView appointmentBeginDateTv,
      @NonNull TextView appointmentBeginTimeTv, @NonNull TextView appointmentContactTv,
      @NonNull TextView appointmentDescTv, @NonNull TextView appointmentEndTimeTv,
      @NonNull TextView appointmentNameTv, @NonNull TextView appointmentNumTv,
      @NonNull TextView appointmentPhoneTv, @NonNull TextView appointmentUnitTv,
      @NonNull ScrollView frameWebViewRoot) {
    this.rootView = rootView;
    this.addressAppointmentCancelTv = addressAppointmentCancelTv;
    this.appointmentBeginDateTv = appointmentBeginDateTv;
    this.appointmentBeginTimeTv = appointmentBeginTimeTv;
    this.appointmentContactTv = appointmentContactTv;
    this.appointmentDescTv = appointmentDescTv;
    this.appointmentEndTimeTv = appointmentEndTimeTv;
    this.appointmentNameTv = appointmentNameTv;
    this.appointmentNumTv = appointmentNumTv;
    this.appointmentPhoneTv = appointmentPhoneTv;
    this.appointmentUnitTv = appointmentUnitTv;
    this.frameWebViewRoot = frameWebViewRoot;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root receives no layout params from a container
   * and is attached to nothing.
   */
  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attachToParent is true, makes inflate return
    // the layout's root rather than parent, so bind receives the right view and the root is added
    // only once, by the addView below. A null parent with attachToParent true fails at that
    // addView.
    View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order. If both appointment_num_tv and appointment_phone_tv are
    // absent, only appointment_num_tv is reported, because it is checked first; the second appears
    // once the first is restored.
    missingId: {
      id = R.id.address_appointment_cancel_tv;
      TextView addressAppointmentCancelTv = rootView.findViewById(id);
      if (addressAppointmentCancelTv == null) {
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

      id = R.id.appointment_contact_tv;
      TextView appointmentContactTv = rootView.findViewById(id);
      if (appointmentContactTv == null) {
        break missingId;
      }

      id = R.id.appointment_desc_tv;
      TextView appointmentDescTv = rootView.findViewById(id);
      if (appointmentDescTv == null) {
        break missingId;
      }

      id = R.id.appointment_end_time_tv;
      TextView appointmentEndTimeTv = rootView.findViewById(id);
      if (appointmentEndTimeTv == null) {
        break missingId;
      }

      id = R.id.appointment_name_tv;
      TextView appointmentNameTv = rootView.findViewById(id);
      if (appointmentNameTv == null) {
        break missingId;
      }

      id = R.id.appointment_num_tv;
      TextView appointmentNumTv = rootView.findViewById(id);
      if (appointmentNumTv == null) {
        break missingId;
      }

      id = R.id.appointment_phone_tv;
      TextView appointmentPhoneTv = rootView.findViewById(id);
      if (appointmentPhoneTv == null) {
        break missingId;
      }

      id = R.id.appointment_unit_tv;
      TextView appointmentUnitTv = rootView.findViewById(id);
      if (appointmentUnitTv == null) {
        break missingId;
      }

      id = R.id.frame_web_view_root;
      // The assignment casts the found view to ScrollView, so a view of another type carrying this
      // id throws ClassCastException instead of reaching the null check.
      ScrollView frameWebViewRoot = rootView.findViewById(id);
      if (frameWebViewRoot == null) {
        break missingId;
      }

      return new ActivityAppointmentDetailBinding((ConstraintLayout) rootView,
          addressAppointmentCancelTv, appointmentBeginDateTv, appointmentBeginTimeTv,
          appointmentContactTv, appointmentDescTv, appointmentEndTimeTv, appointmentNameTv,
          appointmentNumTv, appointmentPhoneTv, appointmentUnitTv, frameWebViewRoot);
    }
    // getResourceName returns the package:type/entry form, so a missing cancel view gives a
    // message ending in id/address_appointment_cancel_tv; an id absent from the resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
