/*
 * Wraps the POI item layout, rooted in a ConstraintLayout, with typed fields for two text views
 * and one image view. Callers either inflate it or bind an existing view; bind checks the three
 * IDs in order and throws NullPointerException with the name of the first missing one.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemPoiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poiItemAddressTv;

  @NonNull
  public final TextView poiItemDistanceTv;

  @NonNull
  public final ImageView poiItemSelectedTag;

  private ItemPoiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView poiItemAddressTv, @NonNull TextView poiItemDistanceTv,
      @NonNull ImageView poiItemSelectedTag) {
    this.rootView = rootView;
    this.poiItemAddressTv = poiItemAddressTv;
    this.poiItemDistanceTv = poiItemDistanceTv;
    this.poiItemSelectedTag = poiItemSelectedTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row without a parent; pass a parent through the three-argument form when its
   * layout params should apply.
   */
  @NonNull
  public static ItemPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching happens only through parent.addView, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all three lookups succeed and rootView casts to ConstraintLayout; otherwise
   * it throws.
   */
  @NonNull
  public static ItemPoiItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.poi_item_address_tv;
      TextView poiItemAddressTv = rootView.findViewById(id);
      if (poiItemAddressTv == null) {
        break missingId;
      }

      id = R.id.poi_item_distance_tv;
      TextView poiItemDistanceTv = rootView.findViewById(id);
      if (poiItemDistanceTv == null) {
        break missingId;
      }

      id = R.id.poi_item_selected_tag;
      ImageView poiItemSelectedTag = rootView.findViewById(id);
      if (poiItemSelectedTag == null) {
        break missingId;
      }

      return new ItemPoiItemBinding((ConstraintLayout) rootView, poiItemAddressTv,
          poiItemDistanceTv, poiItemSelectedTag);
    }
    // Example: if the address and distance texts are found but the tag image is not, id is
    // poi_item_selected_tag here and the message ends with id/poi_item_selected_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
