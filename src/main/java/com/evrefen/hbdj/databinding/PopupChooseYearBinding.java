/*
 * Gives typed access to the popup_choose_year layout, a LinearLayout root with five TextViews that
 * serve as year options. The static inflate overloads create the view tree and delegate to bind.
 * bind checks that every option is present before any instance exists, so a returned binding never
 * holds a null field.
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

public final class PopupChooseYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are ordered by name, not by option number; bind looks them up in the same order.
   */
  @NonNull
  public final TextView yearOptionFive;

  @NonNull
  public final TextView yearOptionFour;

  @NonNull
  public final TextView yearOptionOne;

  @NonNull
  public final TextView yearOptionThree;

  @NonNull
  public final TextView yearOptionTwo;

  private PopupChooseYearBinding(@NonNull LinearLayout rootView, @NonNull TextView yearOptionFive,
      @NonNull TextView yearOptionFour, @NonNull TextView yearOptionOne,
      @NonNull TextView yearOptionThree, @NonNull TextView yearOptionTwo) {
    this.rootView = rootView;
    this.yearOptionFive = yearOptionFive;
    this.yearOptionFour = yearOptionFour;
    this.yearOptionOne = yearOptionOne;
    this.yearOptionThree = yearOptionThree;
    this.yearOptionTwo = yearOptionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseYearBinding bind(@NonNull View rootView) {
    int id;
    // If several options are absent, only the first in this sequence is reported; for example,
    // with year_option_one and year_option_two missing, the checks pass five and four, stop at
    // one, and the message names year_option_one.
    missingId: {
      id = R.id.year_option_five;
      TextView yearOptionFive = rootView.findViewById(id);
      if (yearOptionFive == null) {
        break missingId;
      }

      id = R.id.year_option_four;
      TextView yearOptionFour = rootView.findViewById(id);
      if (yearOptionFour == null) {
        break missingId;
      }

      id = R.id.year_option_one;
      TextView yearOptionOne = rootView.findViewById(id);
      if (yearOptionOne == null) {
        break missingId;
      }

      id = R.id.year_option_three;
      TextView yearOptionThree = rootView.findViewById(id);
      if (yearOptionThree == null) {
        break missingId;
      }

      id = R.id.year_option_two;
      TextView yearOptionTwo = rootView.findViewById(id);
      if (yearOptionTwo == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it must itself be a LinearLayout or a
      // ClassCastException is thrown.
      return new PopupChooseYearBinding((LinearLayout) rootView, yearOptionFive, yearOptionFour,
          yearOptionOne, yearOptionThree, yearOptionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
