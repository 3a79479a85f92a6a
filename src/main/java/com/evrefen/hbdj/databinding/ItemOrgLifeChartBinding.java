/*
 * Binds the item_org_life_chart layout: a LinearLayout with two TextViews and a LineChart from the
 * MPAndroidChart library. bind resolves these three views by id in order and builds the binding
 * only if all of them exist. The inflate overloads create the view tree and then call bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ItemOrgLifeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gridChartTitleTv;

  @NonNull
  public final TextView gridChartTotalCountTv;

  /**
   * Held with its concrete LineChart type so chart data and styling can be set directly; the
   * lookup in bind throws ClassCastException if the view with this id is some other class.
   */
  @NonNull
  public final LineChart topChart;

  private ItemOrgLifeChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gridChartTitleTv, @NonNull TextView gridChartTotalCountTv,
      @NonNull LineChart topChart) {
    this.rootView = rootView;
    this.gridChartTitleTv = gridChartTitleTv;
    this.gridChartTotalCountTv = gridChartTotalCountTv;
    this.topChart = topChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgLifeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgLifeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent right
    // after, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_org_life_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgLifeChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.grid_chart_title_tv;
      TextView gridChartTitleTv = rootView.findViewById(R.id.grid_chart_title_tv);
      if (gridChartTitleTv == null) {
        break missingId;
      }

      id = R.id.grid_chart_total_count_tv;
      TextView gridChartTotalCountTv = rootView.findViewById(R.id.grid_chart_total_count_tv);
      if (gridChartTotalCountTv == null) {
        break missingId;
      }

      id = R.id.top_chart;
      LineChart topChart = rootView.findViewById(R.id.top_chart);
      if (topChart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot().
      return new ItemOrgLifeChartBinding((LinearLayout) rootView, gridChartTitleTv,
          gridChartTotalCountTv, topChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
