/*
 * Wraps the activity_service_record_detail layout and holds typed references to eight of its child
 * views, so callers look each view up only once. Either inflate overload builds the view tree and
 * hands its root to bind, and bind can also be called on a tree that already exists. bind finds
 * every child by id in a fixed order and builds the object only when all eight are present, so
 * each public field is set once and is never null. If any view is absent, a NullPointerException
 * names the first id whose lookup failed.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.hybird.CommonWebView;

public final class ActivityServiceRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceDetailEnrollCountTv;

  @NonNull
  public final TextView serviceDetailStartTimeTv;

  @NonNull
  public final CommonWebView serviceRecordContentWebView;

  @NonNull
  public final ImageView serviceRecordCoverImageIv;

  @NonNull
  public final TextView serviceRecordOperateTv;

  @NonNull
  public final TextView serviceRecordTimeTv;

  @NonNull
  public final TextView serviceRecordTitleTv;

  @NonNull
  public final ConstraintLayout serviceRecordTopCl;

  /**
   * Stores the references without checking them, because bind has already rejected every null
   * before it calls this private constructor.
   */
  private ActivityServiceRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceDetailEnrollCountTv, @NonNull TextView serviceDetailStartTimeTv,
      @NonNull CommonWebView serviceRecordContentWebView, @NonNull ImageView serviceRecordCoverImageIv,
      @NonNull TextView serviceRecordOperateTv, @NonNull TextView serviceRecordTimeTv,
      @NonNull TextView serviceRecordTitleTv, @NonNull ConstraintLayout serviceRecordTopCl) {
    this.rootView = rootView;
    this.serviceDetailEnrollCountTv = serviceDetailEnrollCountTv;
    this.serviceDetailStartTimeTv = serviceDetailStartTimeTv;
    this.serviceRecordContentWebView = serviceRecordContentWebView;
    this.serviceRecordCoverImageIv = serviceRecordCoverImageIv;
    this.serviceRecordOperateTv = serviceRecordOperateTv;
    this.serviceRecordTimeTv = serviceRecordTimeTv;
    this.serviceRecordTitleTv = serviceRecordTitleTv;
    this.serviceRecordTopCl = serviceRecordTopCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root whose layout parameters come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the layout's own root rather than the parent,
    // so bind always receives the layout root. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_service_record_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRecordDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup just failed, for the error message below.
    int id;
    // Each null check breaks out at once, so only the first missing view in this order is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.service_detail_enroll_count_tv;
      TextView serviceDetailEnrollCountTv = rootView.findViewById(id);
      if (serviceDetailEnrollCountTv == null) {
        break missingId;
      }

      id = R.id.service_detail_start_time_tv;
      TextView serviceDetailStartTimeTv = rootView.findViewById(id);
      if (serviceDetailStartTimeTv == null) {
        break missingId;
      }

      id = R.id.service_record_content_web_view;
      // findViewById's generic return is cast to CommonWebView on assignment. A view with this id
      // but a different type fails with ClassCastException, not with the missing-view message.
      CommonWebView serviceRecordContentWebView = rootView.findViewById(id);
      if (serviceRecordContentWebView == null) {
        break missingId;
      }

      id = R.id.service_record_cover_image_iv;
      ImageView serviceRecordCoverImageIv = rootView.findViewById(id);
      if (serviceRecordCoverImageIv == null) {
        break missingId;
      }

      id = R.id.service_record_operate_tv;
      TextView serviceRecordOperateTv = rootView.findViewById(id);
      if (serviceRecordOperateTv == null) {
        break missingId;
      }

      id = R.id.service_record_time_tv;
      TextView serviceRecordTimeTv = rootView.findViewById(id);
      if (serviceRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.service_record_title_tv;
      TextView serviceRecordTitleTv = rootView.findViewById(id);
      if (serviceRecordTitleTv == null) {
        break missingId;
      }

      id = R.id.service_record_top_cl;
      ConstraintLayout serviceRecordTopCl = rootView.findViewById(id);
      if (serviceRecordTopCl == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast requires the layout root
      // to be a ConstraintLayout, and any other root type throws ClassCastException.
      return new ActivityServiceRecordDetailBinding((ConstraintLayout) rootView,
          serviceDetailEnrollCountTv, serviceDetailStartTimeTv, serviceRecordContentWebView,
          serviceRecordCoverImageIv, serviceRecordOperateTv, serviceRecordTimeTv,
          serviceRecordTitleTv, serviceRecordTopCl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view. For example, if service_record_time_tv is absent, id still holds that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
