/*
 * Wraps the item_choose_area layout: a ConstraintLayout root with one text view, found by bind and
 * stored in a final binding. Both inflate methods end in bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemChooseAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaTitleTv;

  private ItemChooseAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaTitleTv) {
    this.rootView = rootView;
    this.areaTitleTv = areaTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the row gets no
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row itself. Attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAreaBinding bind(@NonNull View rootView) {
    TextView areaTitleTv = rootView.findViewById(R.id.area_title_tv);
    if (areaTitleTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.area_title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChooseAreaBinding((ConstraintLayout) rootView, areaTitleTv);
  }
}
