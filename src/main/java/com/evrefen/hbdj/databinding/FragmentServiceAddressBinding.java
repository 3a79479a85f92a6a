/*
 * Binds the fragment_service_address layout, a LinearLayout root holding one RecyclerView. bind
 * returns a binding only when that RecyclerView is found.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentServiceAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceAddressRv;

  private FragmentServiceAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceAddressRv) {
    this.rootView = rootView;
    this.serviceAddressRv = serviceAddressRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned. It is attached below
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // There is one lookup, so the only id the error can report is service_address_rv.
    missingId: {
      id = R.id.service_address_rv;
      RecyclerView serviceAddressRv = rootView.findViewById(id);
      if (serviceAddressRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new FragmentServiceAddressBinding((LinearLayout) rootView, serviceAddressRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
