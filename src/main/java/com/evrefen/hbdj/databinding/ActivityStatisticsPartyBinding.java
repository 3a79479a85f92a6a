/*
 * Binds the activity_statistics_party layout to typed references. inflate builds the view tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up nine
 * child views by id and reaches the private constructor only after every lookup succeeds, so each
 * instance holds non-null final references to all nine views plus the LinearLayout root. If any
 * lookup fails, bind throws instead of returning a partial binding.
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

public final class ActivityStatisticsPartyBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and returned by getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout statisticsMeetingTypeFl;

  @NonNull
  public final TextView statisticsMeetingTypeTv;

  @NonNull
  public final FrameLayout statisticsQuarterFl;

  @NonNull
  public final TextView statisticsQuarterTv;

  @NonNull
  public final RecyclerView statisticsRv;

  @NonNull
  public final LinearLayout statisticsScrimLl;

  @NonNull
  public final FrameLayout statisticsYearFl;

  @NonNull
  public final TextView statisticsYearTv;

  @NonNull
  public final LinearLayout warningLy;

  private ActivityStatisticsPartyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout statisticsMeetingTypeFl, @NonNull TextView statisticsMeetingTypeTv,
      @NonNull FrameLayout statisticsQuarterFl, @NonNull TextView statisticsQuarterTv,
      @NonNull RecyclerView statisticsRv, @NonNull LinearLayout statisticsScrimLl,
      @NonNull FrameLayout statisticsYearFl, @NonNull TextView statisticsYearTv,
      @NonNull LinearLayout warningLy) {
    this.rootView = rootView;
    this.statisticsMeetingTypeFl = statisticsMeetingTypeFl;
    this.statisticsMeetingTypeTv = statisticsMeetingTypeTv;
    this.statisticsQuarterFl = statisticsQuarterFl;
    this.statisticsQuarterTv = statisticsQuarterTv;
    this.statisticsRv = statisticsRv;
    this.statisticsScrimLl = statisticsScrimLl;
    this.statisticsYearFl = statisticsYearFl;
    this.statisticsYearTv = statisticsYearTv;
    this.warningLy = warningLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes with no parent to resolve against, and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because passing true would make inflate return
    // the parent instead of the layout root, and bind needs the root; the parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_statistics_party, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if statistics_quarter_fl is absent, the two meeting-type lookups succeed and
    // the third returns null. The break then carries R.id.statistics_quarter_fl to the throw
    // below, and the views found so far are discarded.
    missingId: {
      id = R.id.statistics_meeting_type_fl;
      FrameLayout statisticsMeetingTypeFl = rootView.findViewById(id);
      if (statisticsMeetingTypeFl == null) {
        break missingId;
      }

      id = R.id.statistics_meeting_type_tv;
      TextView statisticsMeetingTypeTv = rootView.findViewById(id);
      if (statisticsMeetingTypeTv == null) {
        break missingId;
      }

      id = R.id.statistics_quarter_fl;
      FrameLayout statisticsQuarterFl = rootView.findViewById(id);
      if (statisticsQuarterFl == null) {
        break missingId;
      }

      id = R.id.statistics_quarter_tv;
      TextView statisticsQuarterTv = rootView.findViewById(id);
      if (statisticsQuarterTv == null) {
        break missingId;
      }

      id = R.id.statistics_rv;
      RecyclerView statisticsRv = rootView.findViewById(id);
      if (statisticsRv == null) {
        break missingId;
      }

      id = R.id.statistics_scrim_ll;
      LinearLayout statisticsScrimLl = rootView.findViewById(id);
      if (statisticsScrimLl == null) {
        break missingId;
      }

      id = R.id.statistics_year_fl;
      FrameLayout statisticsYearFl = rootView.findViewById(id);
      if (statisticsYearFl == null) {
        break missingId;
      }

      id = R.id.statistics_year_tv;
      TextView statisticsYearTv = rootView.findViewById(id);
      if (statisticsYearTv == null) {
        break missingId;
      }

      id = R.id.warning_ly;
      LinearLayout warningLy = rootView.findViewById(id);
      if (warningLy == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast requires the tree root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityStatisticsPartyBinding((LinearLayout) rootView, statisticsMeetingTypeFl,
          statisticsMeetingTypeTv, statisticsQuarterFl, statisticsQuarterTv, statisticsRv,
          statisticsScrimLl, statisticsYearFl, statisticsYearTv, warningLy);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like ...:id/statistics_quarter_fl rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
