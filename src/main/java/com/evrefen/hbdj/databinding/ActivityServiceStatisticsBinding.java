/*
 * Wraps the activity_service_statistics layout, whose root is a LinearLayout, and holds typed
 * references to six of its child views. inflate builds the tree and passes its root to bind, and
 * bind can also be used on an existing tree. bind resolves the children one after another and
 * constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityServiceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout serviceCountFl;

  @NonNull
  public final TextView serviceCountTv;

  @NonNull
  public final LinearLayout serviceScrimLl;

  @NonNull
  public final RecyclerView serviceStatisticsRv;

  @NonNull
  public final FrameLayout serviceYearFl;

  @NonNull
  public final TextView serviceYearTv;

  private ActivityServiceStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout serviceCountFl, @NonNull TextView serviceCountTv,
      @NonNull LinearLayout serviceScrimLl, @NonNull RecyclerView serviceStatisticsRv,
      @NonNull FrameLayout serviceYearFl, @NonNull TextView serviceYearTv) {
    this.rootView = rootView;
    this.serviceCountFl = serviceCountFl;
    this.serviceCountTv = serviceCountTv;
    this.serviceScrimLl = serviceScrimLl;
    this.serviceStatisticsRv = serviceStatisticsRv;
    this.serviceYearFl = serviceYearFl;
    this.serviceYearTv = serviceYearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call so the returned View is the layout root rather than
    // parent. The parent is used only for layout parameters and is attached separately below.
    View root = inflater.inflate(R.layout.activity_service_statistics, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceStatisticsBinding bind(@NonNull View rootView) {
    // id survives the labeled block so that, after a break, it identifies which lookup returned
    // null.
    int id;
    // Lookups run in the order below. For example, if both service_year_fl and service_year_tv are
    // absent, only service_year_fl is named, because the block exits at its check.
    missingId: {
      id = R.id.service_count_fl;
      FrameLayout serviceCountFl = rootView.findViewById(id);
      if (serviceCountFl == null) {
        break missingId;
      }

      id = R.id.service_count_tv;
      TextView serviceCountTv = rootView.findViewById(id);
      if (serviceCountTv == null) {
        break missingId;
      }

      id = R.id.service_scrim_ll;
      LinearLayout serviceScrimLl = rootView.findViewById(id);
      if (serviceScrimLl == null) {
        break missingId;
      }

      id = R.id.service_statistics_rv;
      // The assignment casts the found view to RecyclerView, so a view with this id of another
      // type throws ClassCastException here.
      RecyclerView serviceStatisticsRv = rootView.findViewById(id);
      if (serviceStatisticsRv == null) {
        break missingId;
      }

      id = R.id.service_year_fl;
      FrameLayout serviceYearFl = rootView.findViewById(id);
      if (serviceYearFl == null) {
        break missingId;
      }

      id = R.id.service_year_tv;
      TextView serviceYearTv = rootView.findViewById(id);
      if (serviceYearTv == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityServiceStatisticsBinding((LinearLayout) rootView, serviceCountFl,
          serviceCountTv, serviceScrimLl, serviceStatisticsRv, serviceYearFl, serviceYearTv);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
