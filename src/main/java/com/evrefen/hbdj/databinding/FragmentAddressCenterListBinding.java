/*
 * Wraps the fragment_address_center_list layout, whose FrameLayout root has no child views
 * referenced here. The inflate methods inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentAddressCenterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAddressCenterListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressCenterListBinding bind(@NonNull View rootView) {
    // There are no child lookups, so nothing else would dereference rootView before the cast and
    // constructor accept it. This check is what rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout throws ClassCastException here.
    return new FragmentAddressCenterListBinding((FrameLayout) rootView);
  }
}
