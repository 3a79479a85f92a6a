/*
 * Binds the views of the activity_activity_detail layout to typed final fields, so callers can
 * reach them without doing their own lookups. inflate creates the layout and hands its root to
 * bind. bind finds each required view by id in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id, so a binding object exists only when every field is non-null.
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
import com.evrefen.hbdj.hybird.CommonWebView;

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAddressTv;

  @NonNull
  public final ImageView activityCoverImageIv;

  @NonNull
  public final CommonWebView activityDetailContentWebView;

  @NonNull
  public final ImageView activityDetailLocationLabel;

  @NonNull
  public final ConstraintLayout activityDetailOperateCl;

  @NonNull
  public final TextView activityDetailOperateTv;

  @NonNull
  public final LinearLayout activityDetailUnenrollLl;

  @NonNull
  public final ImageView activityEnrollCountLocationLabel;

  @NonNull
  public final TextView activityEnrollCountTv;

  @NonNull
  public final TextView activityExpectCount;

  @NonNull
  public final TextView activityStatusTv;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final TextView activityTitleTv;

  @NonNull
  public final ConstraintLayout activityTopCl;

  private ActivityActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAddressTv, @NonNull ImageView activityCoverImageIv,
      @NonNull CommonWebView activityDetailContentWebView,
      @NonNull ImageView activityDetailLocationLabel,
      @NonNull ConstraintLayout activityDetailOperateCl, @NonNull TextView activityDetailOperateTv,
      @NonNull LinearLayout activityDetailUnenrollLl,
      @NonNull ImageView activityEnrollCountLocationLabel, @NonNull TextView activityEnrollCountTv,
      @NonNull TextView activityExpectCount, @NonNull TextView activityStatusTv,
      @NonNull TextView activityTimeTv, @NonNull TextView activityTitleTv,
      @NonNull ConstraintLayout activityTopCl) {
    this.rootView = rootView;
    this.activityAddressTv = activityAddressTv;
    this.activityCoverImageIv = activityCoverImageIv;
    this.activityDetailContentWebView = activityDetailContentWebView;
    this.activityDetailLocationLabel = activityDetailLocationLabel;
    this.activityDetailOperateCl = activityDetailOperateCl;
    this.activityDetailOperateTv = activityDetailOperateTv;
    this.activityDetailUnenrollLl = activityDetailUnenrollLl;
    this.activityEnrollCountLocationLabel = activityEnrollCountLocationLabel;
    this.activityEnrollCountTv = activityEnrollCountTv;
    this.activityExpectCount = activityExpectCount;
    this.activityStatusTv = activityStatusTv;
    this.activityTimeTv = activityTimeTv;
    this.activityTitleTv = activityTitleTv;
    this.activityTopCl = activityTopCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a break leaves the labeled block it names the view
    // that was missing.
    int id;
    // Breaking out of this block skips the return and falls through to the error path.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one here is
      // reported.
      id = R.id.activity_address_tv;
      TextView activityAddressTv = rootView.findViewById(id);
      if (activityAddressTv == null) {
        break missingId;
      }

      id = R.id.activity_cover_image_iv;
      ImageView activityCoverImageIv = rootView.findViewById(id);
      if (activityCoverImageIv == null) {
        break missingId;
      }

      id = R.id.activity_detail_content_web_view;
      // findViewById returns its generic type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      CommonWebView activityDetailContentWebView = rootView.findViewById(id);
      if (activityDetailContentWebView == null) {
        break missingId;
      }

      id = R.id.activity_detail_location_label;
      ImageView activityDetailLocationLabel = rootView.findViewById(id);
      if (activityDetailLocationLabel == null) {
        break missingId;
      }

      id = R.id.activity_detail_operate_cl;
      ConstraintLayout activityDetailOperateCl = rootView.findViewById(id);
      if (activityDetailOperateCl == null) {
        break missingId;
      }

      id = R.id.activity_detail_operate_tv;
      TextView activityDetailOperateTv = rootView.findViewById(id);
      if (activityDetailOperateTv == null) {
        break missingId;
      }

      id = R.id.activity_detail_unenroll_ll;
      LinearLayout activityDetailUnenrollLl = rootView.findViewById(id);
      if (activityDetailUnenrollLl == null) {
        break missingId;
      }

      id = R.id.activity_enroll_count_location_label;
      ImageView activityEnrollCountLocationLabel = rootView.findViewById(id);
      if (activityEnrollCountLocationLabel == null) {
        break missingId;
      }

      id = R.id.activity_enroll_count_tv;
      TextView activityEnrollCountTv = rootView.findViewById(id);
      if (activityEnrollCountTv == null) {
        break missingId;
      }

      id = R.id.activity_expect_count;
      TextView activityExpectCount = rootView.findViewById(id);
      if (activityExpectCount == null) {
        break missingId;
      }

      id = R.id.activity_status_tv;
      TextView activityStatusTv = rootView.findViewById(id);
      if (activityStatusTv == null) {
        break missingId;
      }

      id = R.id.activity_time_tv;
      TextView activityTimeTv = rootView.findViewById(id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_title_tv;
      TextView activityTitleTv = rootView.findViewById(id);
      if (activityTitleTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fourteen child views were
      // found.
      id = R.id.activity_top_cl;
      ConstraintLayout activityTopCl = rootView.findViewById(id);
      if (activityTopCl == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element isn't a ConstraintLayout fails here
      // with ClassCastException even when every id was found.
      return new ActivityActivityDetailBinding((ConstraintLayout) rootView, activityAddressTv,
          activityCoverImageIv, activityDetailContentWebView, activityDetailLocationLabel,
          activityDetailOperateCl, activityDetailOperateTv, activityDetailUnenrollLl,
          activityEnrollCountLocationLabel, activityEnrollCountTv, activityExpectCount,
          activityStatusTv, activityTimeTv, activityTitleTv, activityTopCl);
    }
    // The message names the view, e.g. "com.evrefen.hbdj:id/activity_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
