/*
 * Gives typed access to the four text views of a statistics warning row, rooted in a LinearLayout.
 * The inflate overloads build the tree and pass it to bind, which resolves the IDs in field order
 * and either constructs the binding around the cast root or throws NullPointerException with the
 * resource name of the first missing view.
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

public final class ItemStasticWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticsWarnComplete;

  @NonNull
  public final TextView statisticsWarnCountry;

  @NonNull
  public final TextView statisticsWarnRed;

  @NonNull
  public final TextView statisticsWarnYellow;

  private ItemStasticWarnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticsWarnComplete, @NonNull TextView statisticsWarnCountry,
      @NonNull TextView statisticsWarnRed, @NonNull TextView statisticsWarnYellow) {
    this.rootView = rootView;
    this.statisticsWarnComplete = statisticsWarnComplete;
    this.statisticsWarnCountry = statisticsWarnCountry;
    this.statisticsWarnRed = statisticsWarnRed;
    this.statisticsWarnYellow = statisticsWarnYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static ItemStasticWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call never attaches; when attachToParent is true the root is added with
   * parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemStasticWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stastic_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout whose root is a LinearLayout; another root class
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemStasticWarnBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.statistics_warn_complete;
      TextView statisticsWarnComplete = rootView.findViewById(id);
      if (statisticsWarnComplete == null) {
        break missingId;
      }

      id = R.id.statistics_warn_country;
      TextView statisticsWarnCountry = rootView.findViewById(id);
      if (statisticsWarnCountry == null) {
        break missingId;
      }

      id = R.id.statistics_warn_red;
      TextView statisticsWarnRed = rootView.findViewById(id);
      if (statisticsWarnRed == null) {
        break missingId;
      }

      id = R.id.statistics_warn_yellow;
      TextView statisticsWarnYellow = rootView.findViewById(id);
      if (statisticsWarnYellow == null) {
        break missingId;
      }

      return new ItemStasticWarnBinding((LinearLayout) rootView, statisticsWarnComplete,
          statisticsWarnCountry, statisticsWarnRed, statisticsWarnYellow);
    }
    // Example: with the complete and country texts found and the red text absent, id is
    // statistics_warn_red and the message ends in id/statistics_warn_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
