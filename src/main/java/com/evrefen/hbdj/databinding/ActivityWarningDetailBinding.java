/*
 * Binds the activity_warning_detail layout, a ConstraintLayout root with two LinearLayouts, one
 * ImageView and six TextViews. The inflate methods create the tree and pass its root to bind,
 * which resolves all nine children by id, one after another. The first id with no matching view
 * ends the search with a NullPointerException carrying its resource name. Success yields a binding
 * whose public fields are all non-null and final.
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

public final class ActivityWarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the warn_card_view element must be a LinearLayout or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final LinearLayout warnCardView;

  @NonNull
  public final TextView warnContentTv;

  @NonNull
  public final TextView warnDateTv;

  @NonNull
  public final TextView warnHandleTv;

  @NonNull
  public final ImageView warnLabelIv;

  @NonNull
  public final TextView warnLabelTv;

  @NonNull
  public final LinearLayout warnMeetingLl;

  @NonNull
  public final TextView warnTimeTv;

  @NonNull
  public final TextView warnTitleTv;

  private ActivityWarningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout warnCardView, @NonNull TextView warnContentTv,
      @NonNull TextView warnDateTv, @NonNull TextView warnHandleTv,
      @NonNull ImageView warnLabelIv, @NonNull TextView warnLabelTv,
      @NonNull LinearLayout warnMeetingLl, @NonNull TextView warnTimeTv,
      @NonNull TextView warnTitleTv) {
    this.rootView = rootView;
    this.warnCardView = warnCardView;
    this.warnContentTv = warnContentTv;
    this.warnDateTv = warnDateTv;
    this.warnHandleTv = warnHandleTv;
    this.warnLabelIv = warnLabelIv;
    this.warnLabelTv = warnLabelTv;
    this.warnMeetingLl = warnMeetingLl;
    this.warnTimeTv = warnTimeTv;
    this.warnTitleTv = warnTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it receives addView. The inflater
   * always gets false, so it returns the layout's own root.
   */
  @NonNull
  public static ActivityWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups follow the field order. Example: if every view up to warn_label_iv is found but
    // warn_label_tv is absent, the block exits with id equal to R.id.warn_label_tv. The last three
    // ids, warn_meeting_ll, warn_time_tv and warn_title_tv, are then never looked up.
    missingId: {
      id = R.id.warn_card_view;
      LinearLayout warnCardView = rootView.findViewById(id);
      if (warnCardView == null) {
        break missingId;
      }

      id = R.id.warn_content_tv;
      TextView warnContentTv = rootView.findViewById(id);
      if (warnContentTv == null) {
        break missingId;
      }

      id = R.id.warn_date_tv;
      TextView warnDateTv = rootView.findViewById(id);
      if (warnDateTv == null) {
        break missingId;
      }

      id = R.id.warn_handle_tv;
      TextView warnHandleTv = rootView.findViewById(id);
      if (warnHandleTv == null) {
        break missingId;
      }

      id = R.id.warn_label_iv;
      ImageView warnLabelIv = rootView.findViewById(id);
      if (warnLabelIv == null) {
        break missingId;
      }

      id = R.id.warn_label_tv;
      TextView warnLabelTv = rootView.findViewById(id);
      if (warnLabelTv == null) {
        break missingId;
      }

      id = R.id.warn_meeting_ll;
      LinearLayout warnMeetingLl = rootView.findViewById(id);
      if (warnMeetingLl == null) {
        break missingId;
      }

      id = R.id.warn_time_tv;
      TextView warnTimeTv = rootView.findViewById(id);
      if (warnTimeTv == null) {
        break missingId;
      }

      id = R.id.warn_title_tv;
      TextView warnTitleTv = rootView.findViewById(id);
      if (warnTitleTv == null) {
        break missingId;
      }

      // All nine children are confirmed present here. The root still has to be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityWarningDetailBinding((ConstraintLayout) rootView, warnCardView,
          warnContentTv, warnDateTv, warnHandleTv, warnLabelIv, warnLabelTv, warnMeetingLl,
          warnTimeTv, warnTitleTv);
    }
    // The resource name is looked up only on the failure path, turning the stored id into text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
