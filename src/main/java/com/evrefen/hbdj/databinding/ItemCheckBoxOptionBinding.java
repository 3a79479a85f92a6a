/*
 * Wraps the item_check_box_option layout. bind finds the one CheckBox under a ConstraintLayout
 * root, and the inflate methods create the layout and pass it to bind.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemCheckBoxOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox optionCheckBox;

  private ItemCheckBoxOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox optionCheckBox) {
    this.rootView = rootView;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the option row rather than the parent, with parent
    // used only for layout params. Attaching by hand needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_check_box_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxOptionBinding bind(@NonNull View rootView) {
    // Assigning findViewById's result to a CheckBox casts it, so a view with this ID of another
    // type throws ClassCastException. A null result means the view is absent and leads to a
    // NullPointerException naming option_checkBox.
    CheckBox optionCheckBox = rootView.findViewById(R.id.option_checkBox);
    if (optionCheckBox == null) {
      String missingId = rootView.getResources().getResourceName(R.id.option_checkBox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCheckBoxOptionBinding((ConstraintLayout) rootView, optionCheckBox);
  }
}
