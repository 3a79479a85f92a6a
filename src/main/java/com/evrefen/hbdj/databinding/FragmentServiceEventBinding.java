/*
 * Wraps the fragment_service_event layout, a LinearLayout root holding one RecyclerView, so
 * callers get typed references instead of calling findViewById themselves. Both inflate overloads
 * build the view tree and pass it to bind, which resolves the child once and either returns a
 * binding or throws a NullPointerException naming the missing ID.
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

public final class FragmentServiceEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceEventRv;

  private FragmentServiceEventBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceEventRv) {
    this.rootView = rootView;
    this.serviceEventRv = serviceEventRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes the returned root
    // the layout itself rather than the parent, while a non-null parent still supplies layout
    // params. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceEventBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.service_event_rv;
      RecyclerView serviceEventRv = rootView.findViewById(id);
      if (serviceEventRv == null) {
        break missingId;
      }

      return new FragmentServiceEventBinding((LinearLayout) rootView, serviceEventRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
