/*
 * Binds the popup_choose_activity_state layout: a LinearLayout root holding an outer View and four
 * TextViews. inflate builds the view tree and passes it to bind, which resolves each child by ID
 * in a fixed order and returns a holder whose final public fields the caller reads directly.
 * getRoot returns the root so it can be placed in a popup or a parent.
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

public final class PopupChooseActivityStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectStateOuterView;

  @NonNull
  public final TextView stateAllTv;

  @NonNull
  public final TextView stateEndedTv;

  @NonNull
  public final TextView stateGoingTv;

  @NonNull
  public final TextView stateNotStartTv;

  private PopupChooseActivityStateBinding(@NonNull LinearLayout rootView,
      @NonNull View selectStateOuterView, @NonNull TextView stateAllTv,
      @NonNull TextView stateEndedTv, @NonNull TextView stateGoingTv,
      @NonNull TextView stateNotStartTv) {
    this.rootView = rootView;
    this.selectStateOuterView = selectStateOuterView;
    this.stateAllTv = stateAllTv;
    this.stateEndedTv = stateEndedTv;
    this.stateGoingTv = stateGoingTv;
    this.stateNotStartTv = stateNotStartTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseActivityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseActivityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_activity_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseActivityStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the ID
    // that was not found; for example, if stateEndedTv and stateGoingTv are both absent, the
    // lookups stop at stateEndedTv and only that name is reported.
    missingId: {
      id = R.id.selectStateOuterView;
      View selectStateOuterView = rootView.findViewById(id);
      if (selectStateOuterView == null) {
        break missingId;
      }

      id = R.id.stateAllTv;
      TextView stateAllTv = rootView.findViewById(id);
      if (stateAllTv == null) {
        break missingId;
      }

      id = R.id.stateEndedTv;
      TextView stateEndedTv = rootView.findViewById(id);
      if (stateEndedTv == null) {
        break missingId;
      }

      id = R.id.stateGoingTv;
      TextView stateGoingTv = rootView.findViewById(id);
      if (stateGoingTv == null) {
        break missingId;
      }

      id = R.id.stateNotStartTv;
      TextView stateNotStartTv = rootView.findViewById(id);
      if (stateNotStartTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new PopupChooseActivityStateBinding((LinearLayout) rootView, selectStateOuterView,
          stateAllTv, stateEndedTv, stateGoingTv, stateNotStartTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
