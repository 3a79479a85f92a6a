/*
 * Binds item_address_book, a ConstraintLayout root with fifteen required children: five TextViews,
 * four LinearLayouts, four ImageViews, a GridLayout and one plain View. bind checks them one by
 * one in sorted order of ID name and builds the binding only after all fifteen are found. A row
 * therefore either binds fully or throws a NullPointerException naming the first absent ID.
 * inflate creates the tree and forwards it to bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressBookAction;

  @NonNull
  public final LinearLayout addressBookDescLl;

  @NonNull
  public final LinearLayout addressBookDeviceLl;

  @NonNull
  public final LinearLayout addressBookLocLl;

  @NonNull
  public final LinearLayout addressBookVolumeLl;

  @NonNull
  public final TextView addressDescTv;

  @NonNull
  public final TextView addressDeviceTv;

  /**
   * The four image fields come from separate lookups, not from addressImgGrid, so each needs its
   * own ID in the layout.
   */
  @NonNull
  public final ImageView addressImg1;

  @NonNull
  public final ImageView addressImg2;

  @NonNull
  public final ImageView addressImg3;

  @NonNull
  public final ImageView addressImg4;

  @NonNull
  public final GridLayout addressImgGrid;

  @NonNull
  public final TextView addressLocTv;

  @NonNull
  public final TextView addressVolumeTv;

  @NonNull
  public final View bottomLine;

  /**
   * The constructor takes fifteen children plus the root, and several parameters share a type. The
   * call in bind must keep this exact order, or fields would silently hold the wrong views.
   */
  private ItemAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressBookAction, @NonNull LinearLayout addressBookDescLl,
      @NonNull LinearLayout addressBookDeviceLl, @NonNull LinearLayout addressBookLocLl,
      @NonNull LinearLayout addressBookVolumeLl, @NonNull TextView addressDescTv,
      @NonNull TextView addressDeviceTv, @NonNull ImageView addressImg1,
      @NonNull ImageView addressImg2, @NonNull ImageView addressImg3,
      @NonNull ImageView addressImg4, @NonNull GridLayout addressImgGrid,
      @NonNull TextView addressLocTv, @NonNull TextView addressVolumeTv,
      @NonNull View bottomLine) {
    // The fields are final and set once here, so a binding's references never change after bind
    // returns.
    this.rootView = rootView;
    this.addressBookAction = addressBookAction;
    this.addressBookDescLl = addressBookDescLl;
    this.addressBookDeviceLl = addressBookDeviceLl;
    this.addressBookLocLl = addressBookLocLl;
    this.addressBookVolumeLl = addressBookVolumeLl;
    this.addressDescTv = addressDescTv;
    this.addressDeviceTv = addressDeviceTv;
    this.addressImg1 = addressImg1;
    this.addressImg2 = addressImg2;
    this.addressImg3 = addressImg3;
    this.addressImg4 = addressImg4;
    this.addressImgGrid = addressImgGrid;
    this.addressLocTv = addressLocTv;
    this.addressVolumeTv = addressVolumeTv;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. When attachToParent is true the view is
    // added afterwards, which throws NullPointerException if no parent was given.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This is the first lookup; if address_book_action is missing, no other view is checked,
      // even if later IDs are also missing.
      id = R.id.address_book_action;
      TextView addressBookAction = rootView.findViewById(id);
      if (addressBookAction == null) {
        break missingId;
      }

      id = R.id.address_book_desc_ll;
      LinearLayout addressBookDescLl = rootView.findViewById(id);
      if (addressBookDescLl == null) {
        break missingId;
      }

      id = R.id.address_book_device_ll;
      LinearLayout addressBookDeviceLl = rootView.findViewById(id);
      if (addressBookDeviceLl == null) {
        break missingId;
      }

      id = R.id.address_book_loc_ll;
      LinearLayout addressBookLocLl = rootView.findViewById(id);
      if (addressBookLocLl == null) {
        break missingId;
      }

      id = R.id.address_book_volume_ll;
      LinearLayout addressBookVolumeLl = rootView.findViewById(id);
      if (addressBookVolumeLl == null) {
        break missingId;
      }

      id = R.id.address_desc_tv;
      TextView addressDescTv = rootView.findViewById(id);
      if (addressDescTv == null) {
        break missingId;
      }

      id = R.id.address_device_tv;
      TextView addressDeviceTv = rootView.findViewById(id);
      if (addressDeviceTv == null) {
        break missingId;
      }

      // address_img_1 to address_img_4 are looked up before the grid. If the images are present
      // but address_img_grid is missing, the error comes after eleven successful lookups and names
      // address_img_grid.
      id = R.id.address_img_1;
      ImageView addressImg1 = rootView.findViewById(id);
      if (addressImg1 == null) {
        break missingId;
      }

      id = R.id.address_img_2;
      ImageView addressImg2 = rootView.findViewById(id);
      if (addressImg2 == null) {
        break missingId;
      }

      id = R.id.address_img_3;
      ImageView addressImg3 = rootView.findViewById(id);
      if (addressImg3 == null) {
        break missingId;
      }

      id = R.id.address_img_4;
      ImageView addressImg4 = rootView.findViewById(id);
      if (addressImg4 == null) {
        break missingId;
      }

      id = R.id.address_img_grid;
      GridLayout addressImgGrid = rootView.findViewById(id);
      if (addressImgGrid == null) {
        break missingId;
      }

      id = R.id.address_loc_tv;
      TextView addressLocTv = rootView.findViewById(id);
      if (addressLocTv == null) {
        break missingId;
      }

      id = R.id.address_volume_tv;
      TextView addressVolumeTv = rootView.findViewById(id);
      if (addressVolumeTv == null) {
        break missingId;
      }

      // bottom_line is the fifteenth and last lookup, so reaching the constructor below means all
      // fifteen IDs resolved.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemAddressBookBinding((ConstraintLayout) rootView, addressBookAction,
          addressBookDescLl, addressBookDeviceLl, addressBookLocLl, addressBookVolumeLl,
          addressDescTv, addressDeviceTv, addressImg1, addressImg2, addressImg3, addressImg4,
          addressImgGrid, addressLocTv, addressVolumeTv, bottomLine);
    }
    // Each of the fifteen break statements lands here, and id always holds the ID of the view that
    // was missing when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
