/*
 * Binds the fragment_colunteer_service_list layout, a LinearLayout root with a ViewPager and a
 * TabLayout. Each inflate path inflates the layout without attaching it, adds it to the parent
 * when attachToParent is true, and delegates to bind. bind looks up the pager first and the tabs
 * second. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has both fields set.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentColunteerServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager serviceListVp;

  @NonNull
  public final TabLayout serviceTabLayout;

  private FragmentColunteerServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager serviceListVp, @NonNull TabLayout serviceTabLayout) {
    this.rootView = rootView;
    this.serviceListVp = serviceListVp;
    this.serviceTabLayout = serviceTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColunteerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColunteerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the return value. The separate attach step below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_colunteer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColunteerServiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here the pager is searched before the tabs. If both are absent, the message names
    // service_list_vp and service_tab_layout is never searched.
    missingId: {
      id = R.id.service_list_vp;
      ViewPager serviceListVp = rootView.findViewById(id);
      if (serviceListVp == null) {
        break missingId;
      }

      id = R.id.service_tab_layout;
      // The lookup is typed as TabLayout, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      TabLayout serviceTabLayout = rootView.findViewById(id);
      if (serviceTabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentColunteerServiceListBinding((LinearLayout) rootView, serviceListVp,
          serviceTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
