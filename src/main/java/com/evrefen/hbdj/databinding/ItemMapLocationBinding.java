/*
 * Keeps one item_map_location view tree together with direct references to its required children,
 * so callers reach them without repeated lookups. Either inflate overload builds the tree from the
 * layout and hands it to bind; bind can also wrap a tree that was inflated elsewhere. bind looks
 * up each child by id in a fixed order and either returns a fully filled, immutable holder or
 * throws naming the id that was not found. The root FrameLayout is stored twice, as rootView and
 * as mapNaviContainerFl, so those two fields always point at the same object.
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
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemMapLocationBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mapLocation;

  @NonNull
  public final View mapLocationLine;

  @NonNull
  public final TextView mapLocationName;

  @NonNull
  public final TextView mapLocationPhone;

  @NonNull
  public final FrameLayout mapNaviContainerFl;

  @NonNull
  public final LinearLayout mapNaviLl;

  private ItemMapLocationBinding(@NonNull FrameLayout rootView, @NonNull TextView mapLocation,
      @NonNull View mapLocationLine, @NonNull TextView mapLocationName,
      @NonNull TextView mapLocationPhone, @NonNull FrameLayout mapNaviContainerFl,
      @NonNull LinearLayout mapNaviLl) {
    this.rootView = rootView;
    this.mapLocation = mapLocation;
    this.mapLocationLine = mapLocationLine;
    this.mapLocationName = mapLocationName;
    this.mapLocationPhone = mapLocationPhone;
    this.mapNaviContainerFl = mapNaviContainerFl;
    this.mapNaviLl = mapNaviLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that parent, while false
    // defers attaching to the step below; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so leaving this block early keeps the id
    // of the first child not found; for example, if map_location and map_location_line exist but
    // map_location_name is absent, the exception names map_location_name.
    missingId: {
      id = R.id.map_location;
      TextView mapLocation = (TextView) rootView.findViewById(id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.map_location_line;
      View mapLocationLine = rootView.findViewById(id);
      if (mapLocationLine == null) {
        break missingId;
      }

      id = R.id.map_location_name;
      TextView mapLocationName = (TextView) rootView.findViewById(id);
      if (mapLocationName == null) {
        break missingId;
      }

      id = R.id.map_location_phone;
      TextView mapLocationPhone = (TextView) rootView.findViewById(id);
      if (mapLocationPhone == null) {
        break missingId;
      }

      // The root layout itself serves as the navigation container.
      FrameLayout mapNaviContainerFl = (FrameLayout) rootView;

      // The container cast just above does no lookup and leaves id unchanged, so a missing-view
      // message can never name it; a root that is not a FrameLayout throws ClassCastException
      // there instead.
      id = R.id.map_navi_ll;
      LinearLayout mapNaviLl = (LinearLayout) rootView.findViewById(id);
      if (mapNaviLl == null) {
        break missingId;
      }

      return new ItemMapLocationBinding((FrameLayout) rootView, mapLocation, mapLocationLine,
          mapLocationName, mapLocationPhone, mapNaviContainerFl, mapNaviLl);
    }
    // getResourceName turns the numeric id kept in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
