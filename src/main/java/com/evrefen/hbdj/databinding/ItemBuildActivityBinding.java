/*
 * Wraps the item_build_activity layout, whose root is a LinearLayout holding seven child views:
 * six text views and one plain View. The inflate methods create the layout and hand its root to
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first one absent, so a returned binding always has every field set. Fields are final and
 * assigned once in the private constructor.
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

public final class ItemBuildActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meetDate;

  @NonNull
  public final TextView meetHost;

  @NonNull
  public final TextView meetLocation;

  @NonNull
  public final TextView meetMember;

  /**
   * Held as a plain View, so callers get only generic View methods on it without a cast.
   */
  @NonNull
  public final View meetStatus;

  @NonNull
  public final TextView meetTime;

  @NonNull
  public final TextView meetTitle;

  private ItemBuildActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView meetDate,
      @NonNull TextView meetHost, @NonNull TextView meetLocation, @NonNull TextView meetMember,
      @NonNull View meetStatus, @NonNull TextView meetTime, @NonNull TextView meetTitle) {
    this.rootView = rootView;
    this.meetDate = meetDate;
    this.meetHost = meetHost;
    this.meetLocation = meetLocation;
    this.meetMember = meetMember;
    this.meetStatus = meetStatus;
    this.meetTime = meetTime;
    this.meetTitle = meetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false keeps
    // the return value the item rather than the parent. The later addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_build_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildActivityBinding bind(@NonNull View rootView) {
    // Each lookup checks for null right away and resolves the ID to its resource name for the
    // message, so the first missing view in this order, date through title, stops binding. For
    // instance, a layout lacking only meet_host throws with that name, and the later views are
    // never searched.
    TextView meetDate = rootView.findViewById(R.id.meet_date);
    if (meetDate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView meetHost = rootView.findViewById(R.id.meet_host);
    if (meetHost == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_host);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView meetLocation = rootView.findViewById(R.id.meet_location);
    if (meetLocation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_location);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView meetMember = rootView.findViewById(R.id.meet_member);
    if (meetMember == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_member);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View meetStatus = rootView.findViewById(R.id.meet_status);
    if (meetStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView meetTime = rootView.findViewById(R.id.meet_time);
    if (meetTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView meetTitle = rootView.findViewById(R.id.meet_title);
    if (meetTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.meet_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException here, after all lookups have passed.
    return new ItemBuildActivityBinding((LinearLayout) rootView, meetDate, meetHost, meetLocation,
        meetMember, meetStatus, meetTime, meetTitle);
  }
}
