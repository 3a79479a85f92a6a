/*
 * Binds the twenty child views of R.layout.item_mine_check_list, whose root is a LinearLayout, to
 * final, typed fields. The fields are text views, one image, a nested ConstraintLayout and several
 * LinearLayout containers. Both inflate overloads create the tree and hand it to bind. bind looks
 * up each child by id in alphabetical order of id and passes all twenty, with the root, to the
 * private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so a binding that exists always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMineCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressUnitTv;

  @NonNull
  public final TextView appointAcceptActionTv;

  @NonNull
  public final TextView appointRefuseActionTv;

  @NonNull
  public final TextView appointStatusTv;

  @NonNull
  public final ImageView appointmentActivityImage;

  /**
   * Several fields ending in Ll are typed LinearLayout. The layout must declare each of those ids
   * on a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout appointmentActivityNameLl;

  @NonNull
  public final TextView appointmentActivityNameTv;

  @NonNull
  public final LinearLayout appointmentActivityTimeLl;

  @NonNull
  public final TextView appointmentCreateTimeTv;

  @NonNull
  public final TextView appointmentLocationTv;

  @NonNull
  public final LinearLayout appointmentMobileLl;

  @NonNull
  public final TextView appointmentMobileTv;

  @NonNull
  public final LinearLayout appointmentPurposeLl;

  @NonNull
  public final TextView appointmentPurposeTv;

  @NonNull
  public final TextView appointmentTimeTv;

  @NonNull
  public final TextView appointmentTitleTv;

  /**
   * A ConstraintLayout nested inside the tree, separate from the LinearLayout root; it is found by
   * id like any other child.
   */
  @NonNull
  public final ConstraintLayout appointmentTopCl;

  @NonNull
  public final LinearLayout appointmentUnitLl;

  @NonNull
  public final LinearLayout appointmentUserLl;

  @NonNull
  public final TextView appointmentUserNameTv;

  /**
   * Private, so only bind creates instances. The parameters follow the field order. Many of them
   * share the type TextView, so the compiler cannot catch two swapped arguments; any change to
   * this list must keep it in step with the call in bind and with the assignments below.
   */
  private ItemMineCheckListBinding(@NonNull LinearLayout rootView, @NonNull TextView addressUnitTv,
      @NonNull TextView appointAcceptActionTv, @NonNull TextView appointRefuseActionTv,
      @NonNull TextView appointStatusTv, @NonNull ImageView appointmentActivityImage,
      @NonNull LinearLayout appointmentActivityNameLl, @NonNull TextView appointmentActivityNameTv,
      @NonNull LinearLayout appointmentActivityTimeLl, @NonNull TextView appointmentCreateTimeTv,
      @NonNull TextView appointmentLocationTv, @NonNull LinearLayout appointmentMobileLl,
      @NonNull TextView appointmentMobileTv, @NonNull LinearLayout appointmentPurposeLl,
      @NonNull TextView appointmentPurposeTv, @NonNull TextView appointmentTimeTv,
      @NonNull TextView appointmentTitleTv, @NonNull ConstraintLayout appointmentTopCl,
      @NonNull LinearLayout appointmentUnitLl, @NonNull LinearLayout appointmentUserLl,
      @NonNull TextView appointmentUserNameTv) {
    // Each assignment pairs a parameter with the field of the same name. A field left unassigned
    // would not compile, since every field is final.
    this.rootView = rootView;
    this.addressUnitTv = addressUnitTv;
    this.appointAcceptActionTv = appointAcceptActionTv;
    this.appointRefuseActionTv = appointRefuseActionTv;
    this.appointStatusTv = appointStatusTv;
    this.appointmentActivityImage = appointmentActivityImage;
    this.appointmentActivityNameLl = appointmentActivityNameLl;
    this.appointmentActivityNameTv = appointmentActivityNameTv;
    this.appointmentActivityTimeLl = appointmentActivityTimeLl;
    this.appointmentCreateTimeTv = appointmentCreateTimeTv;
    this.appointmentLocationTv = appointmentLocationTv;
    this.appointmentMobileLl = appointmentMobileLl;
    this.appointmentMobileTv = appointmentMobileTv;
    this.appointmentPurposeLl = appointmentPurposeLl;
    this.appointmentPurposeTv = appointmentPurposeTv;
    this.appointmentTimeTv = appointmentTimeTv;
    this.appointmentTitleTv = appointmentTitleTv;
    this.appointmentTopCl = appointmentTopCl;
    this.appointmentUnitLl = appointmentUnitLl;
    this.appointmentUserLl = appointmentUserLl;
    this.appointmentUserNameTv = appointmentUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemMineCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are then not applied, because there
    // is no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case; parent only lets the root's layout_
    // attributes become layout params of the right type. Attaching, when asked for, is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any tree produced here, whether attached or not, goes through the same null checks as a tree
    // passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemMineCheckListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, which is alphabetical by id. That
      // order decides which id is reported when several are missing.
      id = R.id.address_unit_tv;
      TextView addressUnitTv = rootView.findViewById(id);
      if (addressUnitTv == null) {
        break missingId;
      }

      id = R.id.appoint_accept_action_tv;
      TextView appointAcceptActionTv = rootView.findViewById(id);
      if (appointAcceptActionTv == null) {
        break missingId;
      }

      id = R.id.appoint_refuse_action_tv;
      TextView appointRefuseActionTv = rootView.findViewById(id);
      if (appointRefuseActionTv == null) {
        break missingId;
      }

      id = R.id.appoint_status_tv;
      TextView appointStatusTv = rootView.findViewById(id);
      if (appointStatusTv == null) {
        break missingId;
      }

      // The only ImageView in this binding. The implicit cast on assignment throws
      // ClassCastException if the view under this id is of another class.
      id = R.id.appointment_activity_image;
      ImageView appointmentActivityImage = rootView.findViewById(id);
      if (appointmentActivityImage == null) {
        break missingId;
      }

      id = R.id.appointment_activity_name_ll;
      LinearLayout appointmentActivityNameLl = rootView.findViewById(id);
      if (appointmentActivityNameLl == null) {
        break missingId;
      }

      id = R.id.appointment_activity_name_tv;
      TextView appointmentActivityNameTv = rootView.findViewById(id);
      if (appointmentActivityNameTv == null) {
        break missingId;
      }

      id = R.id.appointment_activity_time_ll;
      LinearLayout appointmentActivityTimeLl = rootView.findViewById(id);
      if (appointmentActivityTimeLl == null) {
        break missingId;
      }

      id = R.id.appointment_create_time_tv;
      TextView appointmentCreateTimeTv = rootView.findViewById(id);
      if (appointmentCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.appointment_location_tv;
      TextView appointmentLocationTv = rootView.findViewById(id);
      if (appointmentLocationTv == null) {
        break missingId;
      }

      id = R.id.appointment_mobile_ll;
      LinearLayout appointmentMobileLl = rootView.findViewById(id);
      if (appointmentMobileLl == null) {
        break missingId;
      }

      id = R.id.appointment_mobile_tv;
      TextView appointmentMobileTv = rootView.findViewById(id);
      if (appointmentMobileTv == null) {
        break missingId;
      }

      id = R.id.appointment_purpose_ll;
      LinearLayout appointmentPurposeLl = rootView.findViewById(id);
      if (appointmentPurposeLl == null) {
        break missingId;
      }

      id = R.id.appointment_purpose_tv;
      TextView appointmentPurposeTv = rootView.findViewById(id);
      if (appointmentPurposeTv == null) {
        break missingId;
      }

      id = R.id.appointment_time_tv;
      TextView appointmentTimeTv = rootView.findViewById(id);
      if (appointmentTimeTv == null) {
        break missingId;
      }

      id = R.id.appointment_title_tv;
      TextView appointmentTitleTv = rootView.findViewById(id);
      if (appointmentTitleTv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so this nested ConstraintLayout is
      // found wherever it sits. If an id appears more than once, the first match reached is
      // returned.
      id = R.id.appointment_top_cl;
      ConstraintLayout appointmentTopCl = rootView.findViewById(id);
      if (appointmentTopCl == null) {
        break missingId;
      }

      id = R.id.appointment_unit_ll;
      LinearLayout appointmentUnitLl = rootView.findViewById(id);
      if (appointmentUnitLl == null) {
        break missingId;
      }

      id = R.id.appointment_user_ll;
      LinearLayout appointmentUserLl = rootView.findViewById(id);
      if (appointmentUserLl == null) {
        break missingId;
      }

      // The twentieth and last lookup. Passing it means every field for the constructor is
      // non-null.
      id = R.id.appointment_user_name_tv;
      TextView appointmentUserNameTv = rootView.findViewById(id);
      if (appointmentUserNameTv == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass. The cast then requires rootView to be a
      // LinearLayout, or it throws ClassCastException. The arguments must stay in the
      // constructor's parameter order.
      return new ItemMineCheckListBinding((LinearLayout) rootView, addressUnitTv,
          appointAcceptActionTv, appointRefuseActionTv, appointStatusTv, appointmentActivityImage,
          appointmentActivityNameLl, appointmentActivityNameTv, appointmentActivityTimeLl,
          appointmentCreateTimeTv, appointmentLocationTv, appointmentMobileLl, appointmentMobileTv,
          appointmentPurposeLl, appointmentPurposeTv, appointmentTimeTv, appointmentTitleTv,
          appointmentTopCl, appointmentUnitLl, appointmentUserLl, appointmentUserNameTv);
    }
    // id still holds the id of the lookup that broke out. For example, if the first four views are
    // found but appointment_activity_image is not, the message names appointment_activity_image
    // and the fifteen later ids are never checked. Adding a missing view and binding again may
    // then report the next gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
