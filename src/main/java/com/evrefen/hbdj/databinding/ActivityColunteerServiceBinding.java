/*
 * Binds the activity_colunteer_service layout, a LinearLayout root, to a FragmentContainerView, a
 * RadioGroup and two RadioButtons. The inflate overloads inflate the layout and hand the root to
 * bind, which looks up the four ids in order. It returns the holder only when every one is
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityColunteerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view for fragments; the holder only exposes it and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView serviceContainerFl;

  @NonNull
  public final RadioButton serviceListRb;

  @NonNull
  public final RadioButton serviceLogRb;

  @NonNull
  public final RadioGroup serviceMenuRg;

  /**
   * Called only from bind, with views that are non-null and already checked.
   */
  private ActivityColunteerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView serviceContainerFl, @NonNull RadioButton serviceListRb,
      @NonNull RadioButton serviceLogRb, @NonNull RadioGroup serviceMenuRg) {
    this.rootView = rootView;
    this.serviceContainerFl = serviceContainerFl;
    this.serviceListRb = serviceListRb;
    this.serviceLogRb = serviceLogRb;
    this.serviceMenuRg = serviceMenuRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColunteerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColunteerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the inflater returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_colunteer_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColunteerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.service_container_fl;
      FragmentContainerView serviceContainerFl = rootView.findViewById(id);
      if (serviceContainerFl == null) {
        break missingId;
      }

      id = R.id.service_list_rb;
      RadioButton serviceListRb = rootView.findViewById(id);
      if (serviceListRb == null) {
        break missingId;
      }

      id = R.id.service_log_rb;
      RadioButton serviceLogRb = rootView.findViewById(id);
      if (serviceLogRb == null) {
        break missingId;
      }

      id = R.id.service_menu_rg;
      RadioGroup serviceMenuRg = rootView.findViewById(id);
      if (serviceMenuRg == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ActivityColunteerServiceBinding((LinearLayout) rootView, serviceContainerFl,
          serviceListRb, serviceLogRb, serviceMenuRg);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
