/*
 * Binds the two text views of a statistics group layout whose root is a LinearLayout. inflate
 * creates the tree and defers to bind, which looks up both IDs in order and throws
 * NullPointerException naming the first missing one.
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

public final class ItemStasticsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticItemCountTv;

  @NonNull
  public final TextView statisticItemTitleTv;

  private ItemStasticsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticItemCountTv, @NonNull TextView statisticItemTitleTv) {
    this.rootView = rootView;
    this.statisticItemCountTv = statisticItemCountTv;
    this.statisticItemTitleTv = statisticItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemStasticsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root with parent.addView if attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemStasticsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stastics_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast throws ClassCastException after
   * both lookups pass.
   */
  @NonNull
  public static ItemStasticsGroupBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.statistic_item_count_tv;
      TextView statisticItemCountTv = rootView.findViewById(id);
      if (statisticItemCountTv == null) {
        break missingId;
      }

      id = R.id.statistic_item_title_tv;
      TextView statisticItemTitleTv = rootView.findViewById(id);
      if (statisticItemTitleTv == null) {
        break missingId;
      }

      return new ItemStasticsGroupBinding((LinearLayout) rootView, statisticItemCountTv,
          statisticItemTitleTv);
    }
    // id holds the ID of the failed lookup; a missing title text gives a message ending in
    // id/statistic_item_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
