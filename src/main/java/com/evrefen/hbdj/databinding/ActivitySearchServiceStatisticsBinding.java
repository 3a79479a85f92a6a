/*
 * Binds the activity_search_service_statistics layout, giving typed access to a search field, a
 * divider and a result list under a ConstraintLayout root. That root is also published as
 * commonRv. The inflate overloads build the tree and defer to bind, which verifies the three
 * required children in order. bind either returns an instance holding them or throws, naming the
 * first one absent.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivitySearchServiceStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view rather than a child found by ID.
   */
  @NonNull
  public final ConstraintLayout commonRv;

  @NonNull
  public final View line;

  @NonNull
  public final EditText searchVolunteerEt;

  @NonNull
  public final RecyclerView searchVolunteerRv;

  private ActivitySearchServiceStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonRv, @NonNull View line, @NonNull EditText searchVolunteerEt,
      @NonNull RecyclerView searchVolunteerRv) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.line = line;
    this.searchVolunteerEt = searchVolunteerEt;
    this.searchVolunteerRv = searchVolunteerRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchServiceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchServiceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_search_service_statistics, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchServiceStatisticsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root fails with ClassCastException before the
      // child checks.
      ConstraintLayout commonRv = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_volunteer_et;
      EditText searchVolunteerEt = rootView.findViewById(id);
      if (searchVolunteerEt == null) {
        break missingId;
      }

      id = R.id.search_volunteer_rv;
      RecyclerView searchVolunteerRv = rootView.findViewById(id);
      if (searchVolunteerRv == null) {
        break missingId;
      }

      return new ActivitySearchServiceStatisticsBinding((ConstraintLayout) rootView, commonRv, line,
          searchVolunteerEt, searchVolunteerRv);
    }
    // For example, if only search_volunteer_rv is absent, the first two checks pass, id is left at
    // search_volunteer_rv, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
