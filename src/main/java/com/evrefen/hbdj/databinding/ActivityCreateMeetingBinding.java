/*
 * Wraps the inflated create-meeting layout: a ConstraintLayout root plus twenty-six child views,
 * namely fourteen TextViews, four EditTexts, four FrameLayouts, two CheckBoxes, one LinearLayout
 * and one NestedScrollView. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and passes them all to the private constructor.
 * The caller gets back either an object whose fields are all present or a NullPointerException
 * naming the first id that could not be found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * Each public field is final and assigned once in the constructor, so the references never change.
 * The views themselves stay mutable and are the same objects that sit in the layout tree, so a
 * change made through a field shows on screen.
 */
public final class ActivityCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createMeetingActionTv;

  @NonNull
  public final EditText createMeetingAddressEt;

  @NonNull
  public final TextView createMeetingAddressLabel;

  @NonNull
  public final TextView createMeetingBeginDateTv;

  @NonNull
  public final TextView createMeetingBeginTimeTv;

  @NonNull
  public final TextView createMeetingChooseLabel;

  @NonNull
  public final FrameLayout createMeetingChooseMember;

  @NonNull
  public final FrameLayout createMeetingChoosePlan;

  @NonNull
  public final TextView createMeetingChoosePlanLabel;

  @NonNull
  public final LinearLayout createMeetingChoosePlanLl;

  @NonNull
  public final EditText createMeetingHostEt;

  @NonNull
  public final TextView createMeetingHostLabel;

  @NonNull
  public final FrameLayout createMeetingPeriodFl;

  @NonNull
  public final TextView createMeetingPeriodTv;

  @NonNull
  public final TextView createMeetingSignDistanceTv;

  /**
   * The two CheckBoxes are bound independently; nothing here links their checked states, so any
   * relation between them has to be kept by code that uses this object.
   */
  @NonNull
  public final CheckBox createMeetingSignGpsCheck;

  @NonNull
  public final CheckBox createMeetingSignHandCheck;

  @NonNull
  public final TextView createMeetingSignLocationLabel;

  @NonNull
  public final TextView createMeetingSignLocationTv;

  @NonNull
  public final FrameLayout createMeetingSignTimeFl;

  @NonNull
  public final TextView createMeetingSignTimeTv;

  @NonNull
  public final EditText createMeetingTitleEt;

  @NonNull
  public final TextView createMeetingTitleLabel;

  @NonNull
  public final EditText createMeetingTopicEt;

  @NonNull
  public final TextView createMeetingTopicLabel;

  /**
   * Looked up from the root like every other view. findViewById walks the root and all of its
   * descendants, so a view nested inside this scroll view is still found by the root-level search.
   */
  @NonNull
  public final NestedScrollView createScrollview;

  /**
   * Parameters are positional and fourteen of them are TextViews, so the argument order in bind
   * must match this list exactly. Swapping two TextView arguments still compiles but quietly binds
   * each field to the other view.
   */
  private ActivityCreateMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createMeetingActionTv, @NonNull EditText createMeetingAddressEt,
      @NonNull TextView createMeetingAddressLabel, @NonNull TextView createMeetingBeginDateTv,
      @NonNull TextView createMeetingBeginTimeTv, @NonNull TextView createMeetingChooseLabel,
      @NonNull FrameLayout createMeetingChooseMember, @NonNull FrameLayout createMeetingChoosePlan,
      @NonNull TextView createMeetingChoosePlanLabel, @NonNull LinearLayout createMeetingChoosePlanLl,
      @NonNull EditText createMeetingHostEt, @NonNull TextView createMeetingHostLabel,
      @NonNull FrameLayout createMeetingPeriodFl, @NonNull TextView createMeetingPeriodTv,
      @NonNull TextView createMeetingSignDistanceTv, @NonNull CheckBox createMeetingSignGpsCheck,
      @NonNull CheckBox createMeetingSignHandCheck, @NonNull TextView createMeetingSignLocationLabel,
      @NonNull TextView createMeetingSignLocationTv, @NonNull FrameLayout createMeetingSignTimeFl,
      @NonNull TextView createMeetingSignTimeTv, @NonNull EditText createMeetingTitleEt,
      @NonNull TextView createMeetingTitleLabel, @NonNull EditText createMeetingTopicEt,
      @NonNull TextView createMeetingTopicLabel, @NonNull NestedScrollView createScrollview) {
    this.rootView = rootView;
    this.createMeetingActionTv = createMeetingActionTv;
    this.createMeetingAddressEt = createMeetingAddressEt;
    this.createMeetingAddressLabel = createMeetingAddressLabel;
    this.createMeetingBeginDateTv = createMeetingBeginDateTv;
    this.createMeetingBeginTimeTv = createMeetingBeginTimeTv;
    this.createMeetingChooseLabel = createMeetingChooseLabel;
    this.createMeetingChooseMember = createMeetingChooseMember;
    this.createMeetingChoosePlan = createMeetingChoosePlan;
    this.createMeetingChoosePlanLabel = createMeetingChoosePlanLabel;
    this.createMeetingChoosePlanLl = createMeetingChoosePlanLl;
    this.createMeetingHostEt = createMeetingHostEt;
    this.createMeetingHostLabel = createMeetingHostLabel;
    this.createMeetingPeriodFl = createMeetingPeriodFl;
    this.createMeetingPeriodTv = createMeetingPeriodTv;
    this.createMeetingSignDistanceTv = createMeetingSignDistanceTv;
    this.createMeetingSignGpsCheck = createMeetingSignGpsCheck;
    this.createMeetingSignHandCheck = createMeetingSignHandCheck;
    this.createMeetingSignLocationLabel = createMeetingSignLocationLabel;
    this.createMeetingSignLocationTv = createMeetingSignLocationTv;
    this.createMeetingSignTimeFl = createMeetingSignTimeFl;
    this.createMeetingSignTimeTv = createMeetingSignTimeTv;
    this.createMeetingTitleEt = createMeetingTitleEt;
    this.createMeetingTitleLabel = createMeetingTitleLabel;
    this.createMeetingTopicEt = createMeetingTopicEt;
    this.createMeetingTopicLabel = createMeetingTopicLabel;
    this.createScrollview = createScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received. It is typed as ConstraintLayout so
    // ConstraintLayout-specific methods are available without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes get no parent to build layout
    // params from, and the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so that inflate returns the inflated root, which bind
    // needs, instead of parent; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_create_meeting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMeetingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one id is ever reported. For
    // example, if create_meeting_host_et and create_scrollview were both absent, the block is left
    // at the host lookup, and the message names the host id, never the scroll view.
    missingId: {
      id = R.id.create_meeting_action_tv;
      // findViewById is generic, so each result is typed by its local variable. A view with the
      // right id but an incompatible class fails here with ClassCastException, not with the
      // missing-view message.
      TextView createMeetingActionTv = rootView.findViewById(id);
      if (createMeetingActionTv == null) {
        break missingId;
      }

      id = R.id.create_meeting_address_et;
      EditText createMeetingAddressEt = rootView.findViewById(id);
      if (createMeetingAddressEt == null) {
        break missingId;
      }

      id = R.id.create_meeting_address_label;
      TextView createMeetingAddressLabel = rootView.findViewById(id);
      if (createMeetingAddressLabel == null) {
        break missingId;
      }

      id = R.id.create_meeting_begin_date_tv;
      TextView createMeetingBeginDateTv = rootView.findViewById(id);
      if (createMeetingBeginDateTv == null) {
        break missingId;
      }

      id = R.id.create_meeting_begin_time_tv;
      TextView createMeetingBeginTimeTv = rootView.findViewById(id);
      if (createMeetingBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.create_meeting_choose_label;
      TextView createMeetingChooseLabel = rootView.findViewById(id);
      if (createMeetingChooseLabel == null) {
        break missingId;
      }

      id = R.id.create_meeting_choose_member;
      FrameLayout createMeetingChooseMember = rootView.findViewById(id);
      if (createMeetingChooseMember == null) {
        break missingId;
      }

      id = R.id.create_meeting_choose_plan;
      FrameLayout createMeetingChoosePlan = rootView.findViewById(id);
      if (createMeetingChoosePlan == null) {
        break missingId;
      }

      id = R.id.create_meeting_choose_plan_label;
      TextView createMeetingChoosePlanLabel = rootView.findViewById(id);
      if (createMeetingChoosePlanLabel == null) {
        break missingId;
      }

      id = R.id.create_meeting_choose_plan_ll;
      LinearLayout createMeetingChoosePlanLl = rootView.findViewById(id);
      if (createMeetingChoosePlanLl == null) {
        break missingId;
      }

      id = R.id.create_meeting_host_et;
      EditText createMeetingHostEt = rootView.findViewById(id);
      if (createMeetingHostEt == null) {
        break missingId;
      }

      id = R.id.create_meeting_host_label;
      TextView createMeetingHostLabel = rootView.findViewById(id);
      if (createMeetingHostLabel == null) {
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

      id = R.id.create_meeting_sign_distance_tv;
      TextView createMeetingSignDistanceTv = rootView.findViewById(id);
      if (createMeetingSignDistanceTv == null) {
        break missingId;
      }

      id = R.id.create_meeting_sign_gps_check;
      CheckBox createMeetingSignGpsCheck = rootView.findViewById(id);
      if (createMeetingSignGpsCheck == null) {
        break missingId;
      }

      id = R.id.create_meeting_sign_hand_check;
      CheckBox createMeetingSignHandCheck = rootView.findViewById(id);
      if (createMeetingSignHandCheck == null) {
        break missingId;
      }

      id = R.id.create_meeting_sign_location_label;
      TextView createMeetingSignLocationLabel = rootView.findViewById(id);
      if (createMeetingSignLocationLabel == null) {
        break missingId;
      }

      id = R.id.create_meeting_sign_location_tv;
      TextView createMeetingSignLocationTv = rootView.findViewById(id);
      if (createMeetingSignLocationTv == null) {
        break missingId;
      }

      id = R.id.create_meeting_sign_time_fl;
      FrameLayout createMeetingSignTimeFl = rootView.findViewById(id);
      if (createMeetingSignTimeFl == null) {
        break missingId;
      }

      id = R.id.create_meeting_sign_time_tv;
      TextView createMeetingSignTimeTv = rootView.findViewById(id);
      if (createMeetingSignTimeTv == null) {
        break missingId;
      }

      id = R.id.create_meeting_title_et;
      EditText createMeetingTitleEt = rootView.findViewById(id);
      if (createMeetingTitleEt == null) {
        break missingId;
      }

      id = R.id.create_meeting_title_label;
      TextView createMeetingTitleLabel = rootView.findViewById(id);
      if (createMeetingTitleLabel == null) {
        break missingId;
      }

      id = R.id.create_meeting_topic_et;
      EditText createMeetingTopicEt = rootView.findViewById(id);
      if (createMeetingTopicEt == null) {
        break missingId;
      }

      id = R.id.create_meeting_topic_label;
      TextView createMeetingTopicLabel = rootView.findViewById(id);
      if (createMeetingTopicLabel == null) {
        break missingId;
      }

      id = R.id.create_scrollview;
      NestedScrollView createScrollview = rootView.findViewById(id);
      if (createScrollview == null) {
        break missingId;
      }

      // The root is cast only after all twenty-six lookups succeed. A root that is not a
      // ConstraintLayout therefore passes every check and fails only at this final step, with
      // ClassCastException.
      return new ActivityCreateMeetingBinding((ConstraintLayout) rootView, createMeetingActionTv,
          createMeetingAddressEt, createMeetingAddressLabel, createMeetingBeginDateTv,
          createMeetingBeginTimeTv, createMeetingChooseLabel, createMeetingChooseMember,
          createMeetingChoosePlan, createMeetingChoosePlanLabel, createMeetingChoosePlanLl,
          createMeetingHostEt, createMeetingHostLabel, createMeetingPeriodFl, createMeetingPeriodTv,
          createMeetingSignDistanceTv, createMeetingSignGpsCheck, createMeetingSignHandCheck,
          createMeetingSignLocationLabel, createMeetingSignLocationTv, createMeetingSignTimeFl,
          createMeetingSignTimeTv, createMeetingTitleEt, createMeetingTitleLabel,
          createMeetingTopicEt, createMeetingTopicLabel, createScrollview);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.evrefen.hbdj:id/create_scrollview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
