/*
 * Holds typed references to the views of the popup_choose_activity_area layout: a LinearLayout
 * root, a RecyclerView and an outer View. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each child by ID and fails at once if any is absent.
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

public final class PopupChooseActivityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaChooseRv;

  @NonNull
  public final View selectItemOuterView;

  private PopupChooseActivityAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView areaChooseRv, @NonNull View selectItemOuterView) {
    this.rootView = rootView;
    this.areaChooseRv = areaChooseRv;
    this.selectItemOuterView = selectItemOuterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is done below only when asked; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.popup_choose_activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseActivityAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_choose_rv;
      RecyclerView areaChooseRv = rootView.findViewById(id);
      if (areaChooseRv == null) {
        break missingId;
      }

      id = R.id.selectItemOuterView;
      View selectItemOuterView = rootView.findViewById(id);
      if (selectItemOuterView == null) {
        break missingId;
      }

      return new PopupChooseActivityAreaBinding((LinearLayout) rootView, areaChooseRv,
          selectItemOuterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
