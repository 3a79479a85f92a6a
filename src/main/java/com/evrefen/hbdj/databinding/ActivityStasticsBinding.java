/*
 * Wraps the activity_stastics layout, whose root is a ScrollView, and holds typed references to 23
 * of its descendant views. These include text views, image labels, linear layouts, a
 * ConstraintLayout, a LineChart and a BarChart. inflate builds the tree and passes the root to
 * bind, which resolves every view by id in a fixed sequence. bind constructs the binding only when
 * none is missing. The first null lookup stops the sequence and leads to a NullPointerException
 * carrying that id's full resource name. Every public field is therefore non-null and fixed for
 * the binding's lifetime.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityStasticsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the ScrollView through the ViewBinding
   * interface.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView moreRateRankTv;

  @NonNull
  public final TextView moreWarnTv;

  @NonNull
  public final ConstraintLayout orguserbar;

  @NonNull
  public final TextView statisticDyCountTv;

  @NonNull
  public final TextView statisticDzbCountTv;

  /**
   * A LineChart from the MPAndroidChart library. bind finds it by id like any other view.
   */
  @NonNull
  public final LineChart statisticsMeetingChart;

  @NonNull
  public final ImageView statisticsMeetingLabel;

  @NonNull
  public final TextView statisticsMeetingTitle;

  /**
   * A BarChart from the same charting library, found by the statistics_no_meeting_chart id.
   */
  @NonNull
  public final BarChart statisticsNoMeetingChart;

  @NonNull
  public final ImageView statisticsNoMeetingLabel;

  @NonNull
  public final TextView statisticsNoMeetingTitle;

  @NonNull
  public final ImageView statisticsPartyLabel;

  @NonNull
  public final TextView statisticsPartyTitle;

  @NonNull
  public final LinearLayout statisticsRowLl;

  @NonNull
  public final LinearLayout statisticsSecondFloor;

  @NonNull
  public final LinearLayout statisticsThirdFloor;

  @NonNull
  public final LinearLayout statisticsTop1;

  @NonNull
  public final LinearLayout statisticsTop2;

  @NonNull
  public final TextView statisticsTotal;

  @NonNull
  public final TextView statisticsTotalCountTv;

  @NonNull
  public final ImageView statisticsWarnLabel;

  @NonNull
  public final LinearLayout statisticsWarnLl;

  @NonNull
  public final TextView statisticsWarnTitle;

  /**
   * Takes the root plus 23 views in the same order bind passes them. Many parameters share a type,
   * such as TextView, so reordering them would compile and silently swap fields.
   */
  private ActivityStasticsBinding(@NonNull ScrollView rootView, @NonNull TextView moreRateRankTv,
      @NonNull TextView moreWarnTv, @NonNull ConstraintLayout orguserbar,
      @NonNull TextView statisticDyCountTv, @NonNull TextView statisticDzbCountTv,
      @NonNull LineChart statisticsMeetingChart, @NonNull ImageView statisticsMeetingLabel,
      @NonNull TextView statisticsMeetingTitle, @NonNull BarChart statisticsNoMeetingChart,
      @NonNull ImageView statisticsNoMeetingLabel, @NonNull TextView statisticsNoMeetingTitle,
      @NonNull ImageView statisticsPartyLabel, @NonNull TextView statisticsPartyTitle,
      @NonNull LinearLayout statisticsRowLl, @NonNull LinearLayout statisticsSecondFloor,
      @NonNull LinearLayout statisticsThirdFloor, @NonNull LinearLayout statisticsTop1,
      @NonNull LinearLayout statisticsTop2, @NonNull TextView statisticsTotal,
      @NonNull TextView statisticsTotalCountTv, @NonNull ImageView statisticsWarnLabel,
      @NonNull LinearLayout statisticsWarnLl, @NonNull TextView statisticsWarnTitle) {
    // Plain assignments with no checks, because bind has already ensured every argument is
    // non-null.
    this.rootView = rootView;
    this.moreRateRankTv = moreRateRankTv;
    this.moreWarnTv = moreWarnTv;
    this.orguserbar = orguserbar;
    this.statisticDyCountTv = statisticDyCountTv;
    this.statisticDzbCountTv = statisticDzbCountTv;
    this.statisticsMeetingChart = statisticsMeetingChart;
    this.statisticsMeetingLabel = statisticsMeetingLabel;
    this.statisticsMeetingTitle = statisticsMeetingTitle;
    this.statisticsNoMeetingChart = statisticsNoMeetingChart;
    this.statisticsNoMeetingLabel = statisticsNoMeetingLabel;
    this.statisticsNoMeetingTitle = statisticsNoMeetingTitle;
    this.statisticsPartyLabel = statisticsPartyLabel;
    this.statisticsPartyTitle = statisticsPartyTitle;
    this.statisticsRowLl = statisticsRowLl;
    this.statisticsSecondFloor = statisticsSecondFloor;
    this.statisticsThirdFloor = statisticsThirdFloor;
    this.statisticsTop1 = statisticsTop1;
    this.statisticsTop2 = statisticsTop2;
    this.statisticsTotal = statisticsTotal;
    this.statisticsTotalCountTv = statisticsTotalCountTv;
    this.statisticsWarnLabel = statisticsWarnLabel;
    this.statisticsWarnLl = statisticsWarnLl;
    this.statisticsWarnTitle = statisticsWarnTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStasticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStasticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the ScrollView root, not parent. When parent is
    // non-null it only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_stastics, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStasticsBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so its last value, the failed lookup, is still
    // available after a break.
    int id;
    // All 23 lookups run top to bottom, and each null check exits immediately. Only the first
    // missing id is reported, even if several are absent.
    missingId: {
      id = R.id.more_rate_rank_tv;
      TextView moreRateRankTv = rootView.findViewById(id);
      if (moreRateRankTv == null) {
        break missingId;
      }

      id = R.id.more_warn_tv;
      TextView moreWarnTv = rootView.findViewById(id);
      if (moreWarnTv == null) {
        break missingId;
      }

      id = R.id.orguserbar;
      ConstraintLayout orguserbar = rootView.findViewById(id);
      if (orguserbar == null) {
        break missingId;
      }

      id = R.id.statistic_dy_count_tv;
      TextView statisticDyCountTv = rootView.findViewById(id);
      if (statisticDyCountTv == null) {
        break missingId;
      }

      id = R.id.statistic_dzb_count_tv;
      TextView statisticDzbCountTv = rootView.findViewById(id);
      if (statisticDzbCountTv == null) {
        break missingId;
      }

      id = R.id.statistics_meeting_chart;
      // The assignment casts the found view to LineChart. A view with this id of another type
      // throws ClassCastException instead of the missing-view message.
      LineChart statisticsMeetingChart = rootView.findViewById(id);
      if (statisticsMeetingChart == null) {
        break missingId;
      }

      id = R.id.statistics_meeting_label;
      ImageView statisticsMeetingLabel = rootView.findViewById(id);
      if (statisticsMeetingLabel == null) {
        break missingId;
      }

      id = R.id.statistics_meeting_title;
      TextView statisticsMeetingTitle = rootView.findViewById(id);
      if (statisticsMeetingTitle == null) {
        break missingId;
      }

      id = R.id.statistics_no_meeting_chart;
      // Cast to BarChart on assignment, so this id must refer to a BarChart in the layout.
      BarChart statisticsNoMeetingChart = rootView.findViewById(id);
      if (statisticsNoMeetingChart == null) {
        break missingId;
      }

      id = R.id.statistics_no_meeting_label;
      ImageView statisticsNoMeetingLabel = rootView.findViewById(id);
      if (statisticsNoMeetingLabel == null) {
        break missingId;
      }

      id = R.id.statistics_no_meeting_title;
      TextView statisticsNoMeetingTitle = rootView.findViewById(id);
      if (statisticsNoMeetingTitle == null) {
        break missingId;
      }

      id = R.id.statistics_party_label;
      ImageView statisticsPartyLabel = rootView.findViewById(id);
      if (statisticsPartyLabel == null) {
        break missingId;
      }

      id = R.id.statistics_party_title;
      TextView statisticsPartyTitle = rootView.findViewById(id);
      if (statisticsPartyTitle == null) {
        break missingId;
      }

      id = R.id.statistics_row_ll;
      LinearLayout statisticsRowLl = rootView.findViewById(id);
      if (statisticsRowLl == null) {
        break missingId;
      }

      id = R.id.statistics_second_floor;
      LinearLayout statisticsSecondFloor = rootView.findViewById(id);
      if (statisticsSecondFloor == null) {
        break missingId;
      }

      id = R.id.statistics_third_floor;
      LinearLayout statisticsThirdFloor = rootView.findViewById(id);
      if (statisticsThirdFloor == null) {
        break missingId;
      }

      // statistics_top_1 and statistics_top_2 map to the fields statisticsTop1 and statisticsTop2.
      // Both must be LinearLayouts.
      id = R.id.statistics_top_1;
      LinearLayout statisticsTop1 = rootView.findViewById(id);
      if (statisticsTop1 == null) {
        break missingId;
      }

      id = R.id.statistics_top_2;
      LinearLayout statisticsTop2 = rootView.findViewById(id);
      if (statisticsTop2 == null) {
        break missingId;
      }

      // The id statistics_total_, with its trailing underscore, maps to the field statisticsTotal.
      // Renaming either side breaks this lookup.
      id = R.id.statistics_total_;
      TextView statisticsTotal = rootView.findViewById(id);
      if (statisticsTotal == null) {
        break missingId;
      }

      id = R.id.statistics_total_count_tv;
      TextView statisticsTotalCountTv = rootView.findViewById(id);
      if (statisticsTotalCountTv == null) {
        break missingId;
      }

      id = R.id.statistics_warn_label;
      ImageView statisticsWarnLabel = rootView.findViewById(id);
      if (statisticsWarnLabel == null) {
        break missingId;
      }

      id = R.id.statistics_warn_ll;
      LinearLayout statisticsWarnLl = rootView.findViewById(id);
      if (statisticsWarnLl == null) {
        break missingId;
      }

      id = R.id.statistics_warn_title;
      TextView statisticsWarnTitle = rootView.findViewById(id);
      if (statisticsWarnTitle == null) {
        break missingId;
      }

      // Reached only after all 23 views are found. The cast requires the layout root to be a
      // ScrollView, and any other root throws ClassCastException.
      return new ActivityStasticsBinding((ScrollView) rootView, moreRateRankTv, moreWarnTv,
          orguserbar, statisticDyCountTv, statisticDzbCountTv, statisticsMeetingChart,
          statisticsMeetingLabel, statisticsMeetingTitle, statisticsNoMeetingChart,
          statisticsNoMeetingLabel, statisticsNoMeetingTitle, statisticsPartyLabel,
          statisticsPartyTitle, statisticsRowLl, statisticsSecondFloor, statisticsThirdFloor,
          statisticsTop1, statisticsTop2, statisticsTotal, statisticsTotalCountTv,
          statisticsWarnLabel, statisticsWarnLl, statisticsWarnTitle);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name. For example,
    // if statistics_meeting_chart is absent, the lookups before it succeed, id holds that chart's
    // id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
