/*
 * Gives typed access to the service-list item layout: a ConstraintLayout root, one plain View and
 * four text views. Either inflate overload builds the tree and calls bind, which runs the five
 * lookups in field order; the first null stops the run and raises NullPointerException carrying
 * that view's resource name, so a returned binding has no null field.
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

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View serviceListBgView;

  @NonNull
  public final TextView serviceListDateTv;

  @NonNull
  public final TextView serviceListIndexTv;

  @NonNull
  public final TextView serviceListTitle;

  @NonNull
  public final TextView serviceListUnitTv;

  private ItemServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View serviceListBgView, @NonNull TextView serviceListDateTv,
      @NonNull TextView serviceListIndexTv, @NonNull TextView serviceListTitle,
      @NonNull TextView serviceListUnitTv) {
    this.rootView = rootView;
    this.serviceListBgView = serviceListBgView;
    this.serviceListDateTv = serviceListDateTv;
    this.serviceListIndexTv = serviceListIndexTv;
    this.serviceListTitle = serviceListTitle;
    this.serviceListUnitTv = serviceListUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached even when attachToParent is true, then added via parent.addView;
   * a null parent is valid only with attachToParent false.
   */
  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the layout's ConstraintLayout root; a different root type passes all
   * lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.service_list_bg_view;
      View serviceListBgView = rootView.findViewById(id);
      if (serviceListBgView == null) {
        break missingId;
      }

      id = R.id.service_list_date_tv;
      TextView serviceListDateTv = rootView.findViewById(id);
      if (serviceListDateTv == null) {
        break missingId;
      }

      id = R.id.service_list_index_tv;
      TextView serviceListIndexTv = rootView.findViewById(id);
      if (serviceListIndexTv == null) {
        break missingId;
      }

      id = R.id.service_list_title;
      TextView serviceListTitle = rootView.findViewById(id);
      if (serviceListTitle == null) {
        break missingId;
      }

      id = R.id.service_list_unit_tv;
      TextView serviceListUnitTv = rootView.findViewById(id);
      if (serviceListUnitTv == null) {
        break missingId;
      }

      return new ItemServiceListBinding((ConstraintLayout) rootView, serviceListBgView,
          serviceListDateTv, serviceListIndexTv, serviceListTitle, serviceListUnitTv);
    }
    // Because id is overwritten before each lookup, it names the first failure; a missing date
    // text, for example, gives a message ending in id/service_list_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
