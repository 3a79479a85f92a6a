/*
 * Binds the activity_search_volunteer_service layout: a divider, a search EditText and a
 * RecyclerView inside a ConstraintLayout root. Callers inflate it, or bind an existing tree, and
 * then read the public fields. bind throws with the resource name of the first required child it
 * cannot find.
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

public final class ActivitySearchVolunteerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final EditText searchServiceEt;

  @NonNull
  public final RecyclerView searchServiceRv;

  private ActivitySearchVolunteerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull EditText searchServiceEt,
      @NonNull RecyclerView searchServiceRv) {
    this.rootView = rootView;
    this.line = line;
    this.searchServiceEt = searchServiceEt;
    this.searchServiceRv = searchServiceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVolunteerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVolunteerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root itself, which bind needs.
    // Attaching happens afterwards through addView, on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_volunteer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVolunteerServiceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The root is cast only at construction, after all lookups, so a missing child is reported
    // before a wrong root type would raise ClassCastException.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_service_et;
      EditText searchServiceEt = rootView.findViewById(id);
      if (searchServiceEt == null) {
        break missingId;
      }

      id = R.id.search_service_rv;
      RecyclerView searchServiceRv = rootView.findViewById(id);
      if (searchServiceRv == null) {
        break missingId;
      }

      return new ActivitySearchVolunteerServiceBinding((ConstraintLayout) rootView, line,
          searchServiceEt, searchServiceRv);
    }
    // id holds the ID that broke out; for example, search_service_et if the EditText is absent,
    // since the RecyclerView check then never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
