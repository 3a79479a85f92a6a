/*
 * Binds the activity_search_contact layout: a search EditText, a divider view, a RecyclerView and
 * a SmartRefreshLayout, all under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind, which checks each required child by ID and throws if any is missing. The root itself is
 * exposed twice, through getRoot and as commonRv.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; it has no lookup of its own, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout commonRv;

  @NonNull
  public final View line;

  @NonNull
  public final EditText searchContactEt;

  @NonNull
  public final RecyclerView searchContactRv;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  private ActivitySearchContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonRv, @NonNull View line, @NonNull EditText searchContactEt,
      @NonNull RecyclerView searchContactRv, @NonNull SmartRefreshLayout searchRefreshLayout) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.line = line;
    this.searchContactEt = searchContactEt;
    this.searchContactRv = searchContactRv;
    this.searchRefreshLayout = searchRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the new root itself; the manual
    // addView below does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child is ever reported.
      ConstraintLayout commonRv = (ConstraintLayout) rootView;

      id = R.id.line;
      // Typed as plain View, so any widget carrying this ID satisfies the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_contact_et;
      EditText searchContactEt = rootView.findViewById(id);
      if (searchContactEt == null) {
        break missingId;
      }

      id = R.id.search_contact_rv;
      RecyclerView searchContactRv = rootView.findViewById(id);
      if (searchContactRv == null) {
        break missingId;
      }

      id = R.id.search_refresh_layout;
      SmartRefreshLayout searchRefreshLayout = rootView.findViewById(id);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySearchContactBinding((ConstraintLayout) rootView, commonRv, line,
          searchContactEt, searchContactRv, searchRefreshLayout);
    }
    // Only reached by a break, so id holds the first of the four IDs whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
