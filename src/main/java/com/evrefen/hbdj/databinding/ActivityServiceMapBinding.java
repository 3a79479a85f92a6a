/*
 * Binds the activity_service_map layout, giving typed access to an AMap MapView, a
 * FragmentContainerView and a RadioGroup with two RadioButtons. It also covers a search row of
 * FrameLayout, EditText and cancel TextView, a hint LinearLayout with its TextView, and a top
 * ConstraintLayout. Either inflate overload creates the tree and hands it to bind, which looks up
 * the eleven required children in turn. The first one not found stops the search and raises an
 * error naming it; otherwise all eleven and the root are stored in an immutable instance.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evrefen.hbdj.R;

public final class ActivityServiceMapBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton mapOrgRb;

  /**
   * Found by its own ID from the root, like each RadioButton, so this binding assumes no
   * parent–child link between the group and the buttons.
   */
  @NonNull
  public final RadioGroup mapRg;

  @NonNull
  public final RadioButton mapServiceRb;

  @NonNull
  public final ConstraintLayout mapTopCl;

  @NonNull
  public final LinearLayout redMapCenterSearchHintLl;

  @NonNull
  public final TextView redMapCenterSearchHintTv;

  @NonNull
  public final FragmentContainerView redMapContainerView;

  @NonNull
  public final TextView redMapSearchCancelTv;

  @NonNull
  public final EditText redMapSearchEt;

  @NonNull
  public final FrameLayout redMapSearchFl;

  /**
   * The AMap map widget, found by ID like any other View subclass.
   */
  @NonNull
  public final MapView redMapView;

  private ActivityServiceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton mapOrgRb, @NonNull RadioGroup mapRg, @NonNull RadioButton mapServiceRb,
      @NonNull ConstraintLayout mapTopCl, @NonNull LinearLayout redMapCenterSearchHintLl,
      @NonNull TextView redMapCenterSearchHintTv,
      @NonNull FragmentContainerView redMapContainerView,
      @NonNull TextView redMapSearchCancelTv, @NonNull EditText redMapSearchEt,
      @NonNull FrameLayout redMapSearchFl, @NonNull MapView redMapView) {
    this.rootView = rootView;
    this.mapOrgRb = mapOrgRb;
    this.mapRg = mapRg;
    this.mapServiceRb = mapServiceRb;
    this.mapTopCl = mapTopCl;
    this.redMapCenterSearchHintLl = redMapCenterSearchHintLl;
    this.redMapCenterSearchHintTv = redMapCenterSearchHintTv;
    this.redMapContainerView = redMapContainerView;
    this.redMapSearchCancelTv = redMapSearchCancelTv;
    this.redMapSearchEt = redMapSearchEt;
    this.redMapSearchFl = redMapSearchFl;
    this.redMapView = redMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return this layout's root, which is what bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_service_map, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceMapBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Checks follow the constructor's order. For example, if red_map_search_et is missing, the
    // first eight lookups pass and id becomes red_map_search_et. The break then skips
    // red_map_search_fl and red_map_view, and the message names the EditText's ID.
    missingId: {
      id = R.id.map_org_rb;
      RadioButton mapOrgRb = rootView.findViewById(id);
      if (mapOrgRb == null) {
        break missingId;
      }

      id = R.id.map_rg;
      RadioGroup mapRg = rootView.findViewById(id);
      if (mapRg == null) {
        break missingId;
      }

      id = R.id.map_service_rb;
      RadioButton mapServiceRb = rootView.findViewById(id);
      if (mapServiceRb == null) {
        break missingId;
      }

      id = R.id.map_top_cl;
      ConstraintLayout mapTopCl = rootView.findViewById(id);
      if (mapTopCl == null) {
        break missingId;
      }

      id = R.id.red_map_center_search_hint_ll;
      LinearLayout redMapCenterSearchHintLl = rootView.findViewById(id);
      if (redMapCenterSearchHintLl == null) {
        break missingId;
      }

      id = R.id.red_map_center_search_hint_tv;
      TextView redMapCenterSearchHintTv = rootView.findViewById(id);
      if (redMapCenterSearchHintTv == null) {
        break missingId;
      }

      id = R.id.red_map_container_view;
      // Held only as a view; this binding does nothing with any fragment the container hosts.
      FragmentContainerView redMapContainerView = rootView.findViewById(id);
      if (redMapContainerView == null) {
        break missingId;
      }

      id = R.id.red_map_search_cancel_tv;
      TextView redMapSearchCancelTv = rootView.findViewById(id);
      if (redMapSearchCancelTv == null) {
        break missingId;
      }

      id = R.id.red_map_search_et;
      EditText redMapSearchEt = rootView.findViewById(id);
      if (redMapSearchEt == null) {
        break missingId;
      }

      id = R.id.red_map_search_fl;
      FrameLayout redMapSearchFl = rootView.findViewById(id);
      if (redMapSearchFl == null) {
        break missingId;
      }

      id = R.id.red_map_view;
      MapView redMapView = rootView.findViewById(id);
      if (redMapView == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of another type raises
      // ClassCastException instead of the missing-view message.
      return new ActivityServiceMapBinding((ConstraintLayout) rootView, mapOrgRb, mapRg,
          mapServiceRb, mapTopCl, redMapCenterSearchHintLl, redMapCenterSearchHintTv,
          redMapContainerView, redMapSearchCancelTv, redMapSearchEt, redMapSearchFl, redMapView);
    }
    // Only a break reaches here, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
