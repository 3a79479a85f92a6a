/*
 * Binds the activity_service_log_detail layout: a NestedScrollView, a LinearLayout container,
 * title, content and action TextViews, an image RecyclerView and a Guideline, all under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * looks up each of the seven required children and throws naming the first absent one. Otherwise
 * it returns an instance whose final fields hold them, tied to that one tree.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityServiceLogDetailBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView addLogNsv;

  @NonNull
  public final TextView logDetailActionTv;

  @NonNull
  public final LinearLayout logDetailContainerLl;

  @NonNull
  public final TextView logDetailContentTv;

  /**
   * Guideline is a View subclass, so findViewById finds and null-checks it like any other child.
   */
  @NonNull
  public final Guideline logDetailGuideLine;

  @NonNull
  public final RecyclerView logDetailImagesRv;

  @NonNull
  public final TextView logDetailTitleTv;

  private ActivityServiceLogDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView addLogNsv, @NonNull TextView logDetailActionTv,
      @NonNull LinearLayout logDetailContainerLl, @NonNull TextView logDetailContentTv,
      @NonNull Guideline logDetailGuideLine, @NonNull RecyclerView logDetailImagesRv,
      @NonNull TextView logDetailTitleTv) {
    this.rootView = rootView;
    this.addLogNsv = addLogNsv;
    this.logDetailActionTv = logDetailActionTv;
    this.logDetailContainerLl = logDetailContainerLl;
    this.logDetailContentTv = logDetailContentTv;
    this.logDetailGuideLine = logDetailGuideLine;
    this.logDetailImagesRv = logDetailImagesRv;
    this.logDetailTitleTv = logDetailTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's root, not the
    // parent; attaching is done below when asked for.
    View root = inflater.inflate(R.layout.activity_service_log_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceLogDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The seven checks follow the constructor's order. For example, if log_detail_guide_line and
    // log_detail_title_tv are both absent, the guideline check breaks first and the title check
    // never runs.
    missingId: {
      id = R.id.add_log_nsv;
      NestedScrollView addLogNsv = rootView.findViewById(id);
      if (addLogNsv == null) {
        break missingId;
      }

      id = R.id.log_detail_action_tv;
      TextView logDetailActionTv = rootView.findViewById(id);
      if (logDetailActionTv == null) {
        break missingId;
      }

      id = R.id.log_detail_container_ll;
      LinearLayout logDetailContainerLl = rootView.findViewById(id);
      if (logDetailContainerLl == null) {
        break missingId;
      }

      id = R.id.log_detail_content_tv;
      TextView logDetailContentTv = rootView.findViewById(id);
      if (logDetailContentTv == null) {
        break missingId;
      }

      id = R.id.log_detail_guide_line;
      Guideline logDetailGuideLine = rootView.findViewById(id);
      if (logDetailGuideLine == null) {
        break missingId;
      }

      id = R.id.log_detail_images_rv;
      RecyclerView logDetailImagesRv = rootView.findViewById(id);
      if (logDetailImagesRv == null) {
        break missingId;
      }

      id = R.id.log_detail_title_tv;
      TextView logDetailTitleTv = rootView.findViewById(id);
      if (logDetailTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityServiceLogDetailBinding((ConstraintLayout) rootView, addLogNsv,
          logDetailActionTv, logDetailContainerLl, logDetailContentTv, logDetailGuideLine,
          logDetailImagesRv, logDetailTitleTv);
    }
    // id still holds the failing ID, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
