/*
 * Wraps the popup_choose_count_option layout, a LinearLayout root with an outer View and five
 * TextViews, so callers reach each child through a final field instead of repeated lookups.
 * Inflation and binding run in one direction: inflate creates the tree and optionally adds it to a
 * parent. bind then resolves the children and builds the instance through the private constructor,
 * the only place the fields are set.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class PopupChooseCountOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectStateOuterView;

  @NonNull
  public final TextView stateAllCountTv;

  @NonNull
  public final TextView stateFirstTv;

  @NonNull
  public final TextView stateFourthTv;

  @NonNull
  public final TextView stateSecondTv;

  @NonNull
  public final TextView stateThirdTv;

  private PopupChooseCountOptionBinding(@NonNull LinearLayout rootView,
      @NonNull View selectStateOuterView, @NonNull TextView stateAllCountTv,
      @NonNull TextView stateFirstTv, @NonNull TextView stateFourthTv,
      @NonNull TextView stateSecondTv, @NonNull TextView stateThirdTv) {
    this.rootView = rootView;
    this.selectStateOuterView = selectStateOuterView;
    this.stateAllCountTv = stateAllCountTv;
    this.stateFirstTv = stateFirstTv;
    this.stateFourthTv = stateFourthTv;
    this.stateSecondTv = stateSecondTv;
    this.stateThirdTv = stateThirdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseCountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseCountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated layout itself rather
    // than the parent; attaching is a separate addView step. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popup_choose_count_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseCountOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written here, not in visual order. The first null breaks out and
    // the exception names that ID, so any later missing views stay unreported until it is present.
    missingId: {
      id = R.id.selectStateOuterView;
      View selectStateOuterView = rootView.findViewById(id);
      if (selectStateOuterView == null) {
        break missingId;
      }

      id = R.id.stateAllCountTv;
      TextView stateAllCountTv = rootView.findViewById(id);
      if (stateAllCountTv == null) {
        break missingId;
      }

      id = R.id.stateFirstTv;
      TextView stateFirstTv = rootView.findViewById(id);
      if (stateFirstTv == null) {
        break missingId;
      }

      id = R.id.stateFourthTv;
      TextView stateFourthTv = rootView.findViewById(id);
      if (stateFourthTv == null) {
        break missingId;
      }

      id = R.id.stateSecondTv;
      TextView stateSecondTv = rootView.findViewById(id);
      if (stateSecondTv == null) {
        break missingId;
      }

      id = R.id.stateThirdTv;
      TextView stateThirdTv = rootView.findViewById(id);
      if (stateThirdTv == null) {
        break missingId;
      }

      return new PopupChooseCountOptionBinding((LinearLayout) rootView, selectStateOuterView,
          stateAllCountTv, stateFirstTv, stateFourthTv, stateSecondTv, stateThirdTv);
    }
    // getResourceName turns the int ID into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
