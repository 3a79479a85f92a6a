/*
 * Binds the views of the activity_modify_meeting layout to typed, final fields, so callers reach
 * each view without looking it up again. Instances come only from bind, and both inflate overloads
 * lead there: inflate builds the view tree from the layout resource, adds it to a parent if asked,
 * then hands the root to bind. bind looks up each required ID under the root in a fixed order. It
 * either builds the binding with every view found or throws, naming the first ID that was absent.
 * The fields never change afterwards, so one binding always describes one inflated tree.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityModifyMeetingBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. bind casts whatever root it
   * was given to ConstraintLayout, so a root of another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and each points into the tree held
   * by rootView. Inflating the layout again needs a new binding, because these references are
   * never updated.
   */
  @NonNull
  public final TextView createMeetingChooseLabel;

  @NonNull
  public final FrameLayout createMeetingPeriodFl;

  @NonNull
  public final TextView createMeetingPeriodTv;

  @NonNull
  public final TextView modifyMeetingActionTv;

  @NonNull
  public final EditText modifyMeetingAddressEt;

  @NonNull
  public final TextView modifyMeetingAddressLabel;

  @NonNull
  public final TextView modifyMeetingBeginDateTv;

  @NonNull
  public final TextView modifyMeetingBeginTimeTv;

  @NonNull
  public final FrameLayout modifyMeetingChooseMemberFl;

  @NonNull
  public final FrameLayout modifyMeetingChoosePlanFl;

  @NonNull
  public final TextView modifyMeetingChoosePlanLabel;

  @NonNull
  public final LinearLayout modifyMeetingChoosePlanLl;

  @NonNull
  public final EditText modifyMeetingHostEt;

  @NonNull
  public final TextView modifyMeetingHostLabel;

  @NonNull
  public final TextView modifyMeetingSignDistanceTv;

  @NonNull
  public final CheckBox modifyMeetingSignGpsCheck;

  @NonNull
  public final CheckBox modifyMeetingSignHandCheck;

  @NonNull
  public final TextView modifyMeetingSignLocationLabel;

  @NonNull
  public final TextView modifyMeetingSignLocationTv;

  @NonNull
  public final FrameLayout modifyMeetingSignTimeFl;

  @NonNull
  public final TextView modifyMeetingSignTimeTv;

  @NonNull
  public final EditText modifyMeetingTitleEt;

  @NonNull
  public final TextView modifyMeetingTitleLabel;

  @NonNull
  public final EditText modifyMeetingTopicEt;

  @NonNull
  public final TextView modifyMeetingTopicLabel;

  /**
   * Private, so bind is the only caller. bind returns only after every lookup has succeeded, so
   * none of these fields is ever null even though findViewById can return null.
   */
  private ActivityModifyMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createMeetingChooseLabel, @NonNull FrameLayout createMeetingPeriodFl,
      @NonNull TextView createMeetingPeriodTv, @NonNull TextView modifyMeetingActionTv,
      @NonNull EditText modifyMeetingAddressEt, @NonNull TextView modifyMeetingAddressLabel,
      @NonNull TextView modifyMeetingBeginDateTv, @NonNull TextView modifyMeetingBeginTimeTv,
      @NonNull FrameLayout modifyMeetingChooseMemberFl,
      @NonNull FrameLayout modifyMeetingChoosePlanFl,
      @NonNull TextView modifyMeetingChoosePlanLabel,
      @NonNull LinearLayout modifyMeetingChoosePlanLl, @NonNull EditText modifyMeetingHostEt,
      @NonNull TextView modifyMeetingHostLabel, @NonNull TextView modifyMeetingSignDistanceTv,
      @NonNull CheckBox modifyMeetingSignGpsCheck, @NonNull CheckBox modifyMeetingSignHandCheck,
      @NonNull TextView modifyMeetingSignLocationLabel,
      @NonNull TextView modifyMeetingSignLocationTv,
      @NonNull FrameLayout modifyMeetingSignTimeFl, @NonNull TextView modifyMeetingSignTimeTv,
      @NonNull EditText modifyMeetingTitleEt, @NonNull TextView modifyMeetingTitleLabel,
      @NonNull EditText modifyMeetingTopicEt, @NonNull TextView modifyMeetingTopicLabel) {
    this.rootView = rootView;
    this.createMeetingChooseLabel = createMeetingChooseLabel;
    this.createMeetingPeriodFl = createMeetingPeriodFl;
    this.createMeetingPeriodTv = createMeetingPeriodTv;
    this.modifyMeetingActionTv = modifyMeetingActionTv;
    this.modifyMeetingAddressEt = modifyMeetingAddressEt;
    this.modifyMeetingAddressLabel = modifyMeetingAddressLabel;
    this.modifyMeetingBeginDateTv = modifyMeetingBeginDateTv;
    this.modifyMeetingBeginTimeTv = modifyMeetingBeginTimeTv;
    this.modifyMeetingChooseMemberFl = modifyMeetingChooseMemberFl;
    this.modifyMeetingChoosePlanFl = modifyMeetingChoosePlanFl;
    this.modifyMeetingChoosePlanLabel = modifyMeetingChoosePlanLabel;
    this.modifyMeetingChoosePlanLl = modifyMeetingChoosePlanLl;
    this.modifyMeetingHostEt = modifyMeetingHostEt;
    this.modifyMeetingHostLabel = modifyMeetingHostLabel;
    this.modifyMeetingSignDistanceTv = modifyMeetingSignDistanceTv;
    this.modifyMeetingSignGpsCheck = modifyMeetingSignGpsCheck;
    this.modifyMeetingSignHandCheck = modifyMeetingSignHandCheck;
    this.modifyMeetingSignLocationLabel = modifyMeetingSignLocationLabel;
    this.modifyMeetingSignLocationTv = modifyMeetingSignLocationTv;
    this.modifyMeetingSignTimeFl = modifyMeetingSignTimeFl;
    this.modifyMeetingSignTimeTv = modifyMeetingSignTimeTv;
    this.modifyMeetingTitleEt = modifyMeetingTitleEt;
    this.modifyMeetingTitleLabel = modifyMeetingTitleLabel;
    this.modifyMeetingTopicEt = modifyMeetingTopicEt;
    this.modifyMeetingTopicLabel = modifyMeetingTopicLabel;
  }

  /**
   * Required by ViewBinding; every call returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout parameters declared on the layout's root element are not resolved
   * against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityModifyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   * Either way, bind receives the layout's own root, not the parent.
   */
  @NonNull
  public static ActivityModifyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. The attach
    // flag is always false here, so inflate returns the layout root. With true it would return the
    // parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_modify_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 25 required views under rootView and wraps them with rootView in a new binding.
   * findViewById checks the view itself and then its descendants.
   */
  @NonNull
  public static ActivityModifyMeetingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup returns null and the block is left, id
    // still holds that failing resource ID for the error message.
    int id;
    // This labeled block acts as a single exit: any break jumps past the return to the throw
    // below. The return is reached only when all 25 lookups found a view. Lookups run in field
    // order and stop at the first miss. For example, if modify_meeting_host_et is absent, none of
    // the lookups after it run, and the error names that ID.
    missingId: {
      id = R.id.create_meeting_choose_label;
      // findViewById's result type is inferred from this variable. A view that has this ID but an
      // incompatible class therefore fails here with a ClassCastException rather than producing
      // null.
      TextView createMeetingChooseLabel = rootView.findViewById(id);
      if (createMeetingChooseLabel == null) {
        break missingId;
      }

      id = R.id.create_meeting_period_fl;
      FrameLayout createMeetingPeriodFl = rootView.findViewById(id);
      if (createMeetingPeriodFl == null) {
        break missingId;
      }

      id = R.id.create_meeting_period_tv;
      TextView createMeetingPeriodTv = rootView.findViewById(id);
      if (createMeetingPeriodTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_action_tv;
      TextView modifyMeetingActionTv = rootView.findViewById(id);
      if (modifyMeetingActionTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_address_et;
      EditText modifyMeetingAddressEt = rootView.findViewById(id);
      if (modifyMeetingAddressEt == null) {
        break missingId;
      }

      id = R.id.modify_meeting_address_label;
      TextView modifyMeetingAddressLabel = rootView.findViewById(id);
      if (modifyMeetingAddressLabel == null) {
        break missingId;
      }

      id = R.id.modify_meeting_begin_date_tv;
      TextView modifyMeetingBeginDateTv = rootView.findViewById(id);
      if (modifyMeetingBeginDateTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_begin_time_tv;
      TextView modifyMeetingBeginTimeTv = rootView.findViewById(id);
      if (modifyMeetingBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_choose_member_fl;
      FrameLayout modifyMeetingChooseMemberFl = rootView.findViewById(id);
      if (modifyMeetingChooseMemberFl == null) {
        break missingId;
      }

      id = R.id.modify_meeting_choose_plan_fl;
      FrameLayout modifyMeetingChoosePlanFl = rootView.findViewById(id);
      if (modifyMeetingChoosePlanFl == null) {
        break missingId;
      }

      id = R.id.modify_meeting_choose_plan_label;
      TextView modifyMeetingChoosePlanLabel = rootView.findViewById(id);
      if (modifyMeetingChoosePlanLabel == null) {
        break missingId;
      }

      id = R.id.modify_meeting_choose_plan_ll;
      LinearLayout modifyMeetingChoosePlanLl = rootView.findViewById(id);
      if (modifyMeetingChoosePlanLl == null) {
        break missingId;
      }

      id = R.id.modify_meeting_host_et;
      EditText modifyMeetingHostEt = rootView.findViewById(id);
      if (modifyMeetingHostEt == null) {
        break missingId;
      }

      id = R.id.modify_meeting_host_label;
      TextView modifyMeetingHostLabel = rootView.findViewById(id);
      if (modifyMeetingHostLabel == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_distance_tv;
      TextView modifyMeetingSignDistanceTv = rootView.findViewById(id);
      if (modifyMeetingSignDistanceTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_gps_check;
      CheckBox modifyMeetingSignGpsCheck = rootView.findViewById(id);
      if (modifyMeetingSignGpsCheck == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_hand_check;
      CheckBox modifyMeetingSignHandCheck = rootView.findViewById(id);
      if (modifyMeetingSignHandCheck == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_location_label;
      TextView modifyMeetingSignLocationLabel = rootView.findViewById(id);
      if (modifyMeetingSignLocationLabel == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_location_tv;
      TextView modifyMeetingSignLocationTv = rootView.findViewById(id);
      if (modifyMeetingSignLocationTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_time_fl;
      FrameLayout modifyMeetingSignTimeFl = rootView.findViewById(id);
      if (modifyMeetingSignTimeFl == null) {
        break missingId;
      }

      id = R.id.modify_meeting_sign_time_tv;
      TextView modifyMeetingSignTimeTv = rootView.findViewById(id);
      if (modifyMeetingSignTimeTv == null) {
        break missingId;
      }

      id = R.id.modify_meeting_title_et;
      EditText modifyMeetingTitleEt = rootView.findViewById(id);
      if (modifyMeetingTitleEt == null) {
        break missingId;
      }

      id = R.id.modify_meeting_title_label;
      TextView modifyMeetingTitleLabel = rootView.findViewById(id);
      if (modifyMeetingTitleLabel == null) {
        break missingId;
      }

      id = R.id.modify_meeting_topic_et;
      EditText modifyMeetingTopicEt = rootView.findViewById(id);
      if (modifyMeetingTopicEt == null) {
        break missingId;
      }

      id = R.id.modify_meeting_topic_label;
      TextView modifyMeetingTopicLabel = rootView.findViewById(id);
      if (modifyMeetingTopicLabel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. It runs only after every lookup
      // has succeeded.
      return new ActivityModifyMeetingBinding((ConstraintLayout) rootView,
          createMeetingChooseLabel, createMeetingPeriodFl, createMeetingPeriodTv,
          modifyMeetingActionTv, modifyMeetingAddressEt, modifyMeetingAddressLabel,
          modifyMeetingBeginDateTv, modifyMeetingBeginTimeTv, modifyMeetingChooseMemberFl,
          modifyMeetingChoosePlanFl, modifyMeetingChoosePlanLabel, modifyMeetingChoosePlanLl,
          modifyMeetingHostEt, modifyMeetingHostLabel, modifyMeetingSignDistanceTv,
          modifyMeetingSignGpsCheck, modifyMeetingSignHandCheck, modifyMeetingSignLocationLabel,
          modifyMeetingSignLocationTv, modifyMeetingSignTimeFl, modifyMeetingSignTimeTv,
          modifyMeetingTitleEt, modifyMeetingTitleLabel, modifyMeetingTopicEt,
          modifyMeetingTopicLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like package:id/modify_meeting_title_et instead of a raw number. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the inflated tree lacks a view this binding requires. The caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
