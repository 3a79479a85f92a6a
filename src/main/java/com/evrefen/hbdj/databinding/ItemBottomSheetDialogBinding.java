/*
 * Wraps the bottom sheet item layout. The inflate methods build R.layout.item_bottom_sheet_dialog
 * and pass its root to bind, which finds the single text view and stores it with the root in a
 * final binding.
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

public final class ItemBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomSheetItem;

  private ItemBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomSheetItem) {
    this.rootView = rootView;
    this.tvBottomSheetItem = tvBottomSheetItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item itself rather than the parent. The parent
    // only supplies layout params here, and the later addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetDialogBinding bind(@NonNull View rootView) {
    TextView tvBottomSheetItem = rootView.findViewById(R.id.tv_bottom_sheet_item);
    if (tvBottomSheetItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_bottom_sheet_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ItemBottomSheetDialogBinding((ConstraintLayout) rootView, tvBottomSheetItem);
  }
}
