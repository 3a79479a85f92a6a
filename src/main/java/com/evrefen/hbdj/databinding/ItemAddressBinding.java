/*
 * Wraps item_address, a ConstraintLayout row holding a LinearLayout, two TextViews, an ImageView
 * and a plain View. bind resolves five IDs in a fixed order and stops at the first missing one,
 * and the private constructor stores all six references. Callers get instances only through
 * inflate or bind, so every field is non-null once an instance exists.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressBook;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final View bottomLine;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressBook, @NonNull TextView addressDetail,
      @NonNull ImageView addressImg, @NonNull TextView addressName, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.addressBook = addressBook;
    this.addressDetail = addressDetail;
    this.addressImg = addressImg;
    this.addressName = addressName;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.address_book;
      LinearLayout addressBook = rootView.findViewById(id);
      if (addressBook == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_img;
      ImageView addressImg = rootView.findViewById(id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // bottom_line is looked up with the generic View type, so any widget with that ID is
      // accepted. The lookup still fails, naming bottom_line, if no view has that ID.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. addressDetail and addressName
      // are both TextViews, so swapping them would still compile and bind the wrong views.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressBook, addressDetail,
          addressImg, addressName, bottomLine);
    }
    // All five break points land here. For example, a missing address_img leaves id set to
    // R.id.address_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
