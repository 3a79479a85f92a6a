/*
 * Binds a layout whose LinearLayout root has no child fields, so the binding only wraps and
 * returns that root.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * A view binding class for the layout/item_circle_image_add.xml file.
 */
public final class ItemCircleImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCircleImageAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always the LinearLayout root. The parent
    // is attached to only by the addView that follows, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleImageAddBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit null test is the only validation. A non-null
    // root that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCircleImageAddBinding((LinearLayout) rootView);
  }
}
