/*
 * Binds the activity_choose_map_location layout, a CoordinatorLayout root, to six required
 * children: a search EditText, a map view, a NestedScrollView, a RecyclerView and two TextViews.
 * Both inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind resolves
 * the six ids in order and throws a NullPointerException naming the first one not found. The
 * holder only hands out references and calls nothing on the map view, so its lifecycle stays with
 * whoever owns the holder.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evrefen.hbdj.R;

public final class ActivityChooseMapLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearchLocation;

  /**
   * bind only casts this map view from findViewById and calls nothing on it.
   */
  @NonNull
  public final MapView mvChooseLocation;

  @NonNull
  public final NestedScrollView nsvChooseLocation;

  @NonNull
  public final RecyclerView rvChooseLocation;

  @NonNull
  public final TextView tvSearchLocationCancel;

  @NonNull
  public final TextView tvSearchLocationHint;

  private ActivityChooseMapLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearchLocation, @NonNull MapView mvChooseLocation,
      @NonNull NestedScrollView nsvChooseLocation, @NonNull RecyclerView rvChooseLocation,
      @NonNull TextView tvSearchLocationCancel, @NonNull TextView tvSearchLocationHint) {
    this.rootView = rootView;
    this.etSearchLocation = etSearchLocation;
    this.mvChooseLocation = mvChooseLocation;
    this.nsvChooseLocation = nsvChooseLocation;
    this.rvChooseLocation = rvChooseLocation;
    this.tvSearchLocationCancel = tvSearchLocationCancel;
    this.tvSearchLocationHint = tvSearchLocationHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate for callers with no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; the parent, if given, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_choose_map_location, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMapLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_location;
      EditText etSearchLocation = rootView.findViewById(id);
      if (etSearchLocation == null) {
        break missingId;
      }

      // Assigning the result to MapView casts the found view. A view with this id of another type
      // throws ClassCastException rather than being reported as missing.
      id = R.id.mv_choose_location;
      MapView mvChooseLocation = rootView.findViewById(id);
      if (mvChooseLocation == null) {
        break missingId;
      }

      id = R.id.nsv_choose_location;
      NestedScrollView nsvChooseLocation = rootView.findViewById(id);
      if (nsvChooseLocation == null) {
        break missingId;
      }

      id = R.id.rv_choose_location;
      RecyclerView rvChooseLocation = rootView.findViewById(id);
      if (rvChooseLocation == null) {
        break missingId;
      }

      id = R.id.tv_search_location_cancel;
      TextView tvSearchLocationCancel = rootView.findViewById(id);
      if (tvSearchLocationCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_location_hint;
      TextView tvSearchLocationHint = rootView.findViewById(id);
      if (tvSearchLocationHint == null) {
        break missingId;
      }

      // Reached only when all six are found; the root must be a CoordinatorLayout for the cast.
      return new ActivityChooseMapLocationBinding((CoordinatorLayout) rootView, etSearchLocation,
          mvChooseLocation, nsvChooseLocation, rvChooseLocation, tvSearchLocationCancel,
          tvSearchLocationHint);
    }
    // For example, if et_search_location is missing, the block is left at the first lookup and the
    // message names that id even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
