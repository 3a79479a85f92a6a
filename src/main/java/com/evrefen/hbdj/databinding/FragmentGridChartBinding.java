/*
 * Inflates the fragment_grid_chart layout, rooted at a LinearLayout, and binds ten descendant
 * views: two LineChart instances, six TextViews and two plain Views. The inflate overloads create
 * the view tree and hand it to bind, which resolves every id against the root before the private
 * constructor stores the results in public final fields. A caller reaches the root through
 * getRoot() and the children through the fields, and nothing is looked up again after binding.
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

public final class FragmentGridChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart bottomChart;

  @NonNull
  public final TextView gridBottomChartCountOne;

  @NonNull
  public final TextView gridBottomChartCountTwo;

  @NonNull
  public final TextView gridBottomChartLabelOne;

  @NonNull
  public final TextView gridBottomChartLabelTwo;

  /**
   * This is declared as a plain View, so any widget class carrying grid_bottom_chart_line_one
   * passes bind without a cast failure.
   */
  @NonNull
  public final View gridBottomChartLineOne;

  @NonNull
  public final View gridBottomChartLineTwo;

  @NonNull
  public final TextView gridChartMeetingCountTv;

  @NonNull
  public final TextView gridChartTitleTv;

  @NonNull
  public final LineChart topChart;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument as a
   * non-null view found under rootView.
   */
  private FragmentGridChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart bottomChart, @NonNull TextView gridBottomChartCountOne,
      @NonNull TextView gridBottomChartCountTwo, @NonNull TextView gridBottomChartLabelOne,
      @NonNull TextView gridBottomChartLabelTwo, @NonNull View gridBottomChartLineOne,
      @NonNull View gridBottomChartLineTwo, @NonNull TextView gridChartMeetingCountTv,
      @NonNull TextView gridChartTitleTv, @NonNull LineChart topChart) {
    this.rootView = rootView;
    this.bottomChart = bottomChart;
    this.gridBottomChartCountOne = gridBottomChartCountOne;
    this.gridBottomChartCountTwo = gridBottomChartCountTwo;
    this.gridBottomChartLabelOne = gridBottomChartLabelOne;
    this.gridBottomChartLabelTwo = gridBottomChartLabelTwo;
    this.gridBottomChartLineOne = gridBottomChartLineOne;
    this.gridBottomChartLineTwo = gridBottomChartLineTwo;
    this.gridChartMeetingCountTv = gridChartMeetingCountTv;
    this.gridChartTitleTv = gridChartTitleTv;
    this.topChart = topChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes have no container to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching. addView below then attaches only on request and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grid_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridChartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.evrefen.hbdj.R.id.bottom_chart;
      // findViewById returns the first matching view in the tree, including the root itself. A
      // match of another class would throw ClassCastException at this assignment rather than take
      // the missing-id path.
      LineChart bottomChart = rootView.findViewById(id);
      if (bottomChart == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_bottom_chart_count_one;
      TextView gridBottomChartCountOne = rootView.findViewById(id);
      if (gridBottomChartCountOne == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_bottom_chart_count_two;
      TextView gridBottomChartCountTwo = rootView.findViewById(id);
      if (gridBottomChartCountTwo == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_bottom_chart_label_one;
      TextView gridBottomChartLabelOne = rootView.findViewById(id);
      if (gridBottomChartLabelOne == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_bottom_chart_label_two;
      TextView gridBottomChartLabelTwo = rootView.findViewById(id);
      if (gridBottomChartLabelTwo == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_bottom_chart_line_one;
      View gridBottomChartLineOne = rootView.findViewById(id);
      if (gridBottomChartLineOne == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_bottom_chart_line_two;
      View gridBottomChartLineTwo = rootView.findViewById(id);
      if (gridBottomChartLineTwo == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_chart_meeting_count_tv;
      TextView gridChartMeetingCountTv = rootView.findViewById(id);
      if (gridChartMeetingCountTv == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.grid_chart_title_tv;
      TextView gridChartTitleTv = rootView.findViewById(id);
      if (gridChartTitleTv == null) {
        break missingId;
      }

      // Ids are tried in alphabetical order, so top_chart is checked last: if it and bottom_chart
      // were both absent, bottom_chart would be the one reported.
      id = com.evrefen.hbdj.R.id.top_chart;
      LineChart topChart = rootView.findViewById(id);
      if (topChart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated top-level view is not a
      // LinearLayout, and it runs only after all ten ids are found.
      return new FragmentGridChartBinding((LinearLayout) rootView, bottomChart,
          gridBottomChartCountOne, gridBottomChartCountTwo, gridBottomChartLabelOne,
          gridBottomChartLabelTwo, gridBottomChartLineOne, gridBottomChartLineTwo,
          gridChartMeetingCountTv, gridChartTitleTv, topChart);
    }
    // getResourceName returns the package:type/entry form, so a missing top chart reads "Missing
    // required view with ID: com.evrefen.hbdj:id/top_chart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
