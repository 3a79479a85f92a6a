/*
 * Holds the two text views of a statistics row layout whose root is a ConstraintLayout. bind looks
 * both up by ID in order, throws NullPointerException naming the first missing one, and otherwise
 * wraps the cast root; the inflate overloads create the tree and route through bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemStasticRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statisticsRowCountry;

  @NonNull
  public final TextView statisticsRowPercentTv;

  private ItemStasticRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statisticsRowCountry, @NonNull TextView statisticsRowPercentTv) {
    this.rootView = rootView;
    this.statisticsRowCountry = statisticsRowCountry;
    this.statisticsRowPercentTv = statisticsRowPercentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row with no parent and leaves it detached.
   */
  @NonNull
  public static ItemStasticRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with parent.addView only when attachToParent is true; that path
   * needs a non-null parent.
   */
  @NonNull
  public static ItemStasticRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stastic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, else the cast throws ClassCastException
   * after both lookups succeed.
   */
  @NonNull
  public static ItemStasticRowBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.statistics_row_country;
      TextView statisticsRowCountry = rootView.findViewById(id);
      if (statisticsRowCountry == null) {
        break missingId;
      }

      id = R.id.statistics_row_percent_tv;
      TextView statisticsRowPercentTv = rootView.findViewById(id);
      if (statisticsRowPercentTv == null) {
        break missingId;
      }

      return new ItemStasticRowBinding((ConstraintLayout) rootView, statisticsRowCountry,
          statisticsRowPercentTv);
    }
    // If the country text is present but the percent text is not, id is statistics_row_percent_tv
    // and the message ends in id/statistics_row_percent_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
