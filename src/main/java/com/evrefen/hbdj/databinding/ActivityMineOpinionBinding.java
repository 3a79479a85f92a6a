/*
 * Binds the activity_mine_opinion layout, a ConstraintLayout root with an EditText, a plain View
 * and a TextView stored as final fields. inflate builds the tree and passes it to bind, and bind
 * can also be given an existing tree. Lookups run in declaration order, and the binding is created
 * only after all three succeed. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ActivityMineOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText opinionInputEt;

  /**
   * Typed only as View, so just base View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View opinionLine;

  @NonNull
  public final TextView opinionSubmitTv;

  private ActivityMineOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText opinionInputEt, @NonNull View opinionLine,
      @NonNull TextView opinionSubmitTv) {
    this.rootView = rootView;
    this.opinionInputEt = opinionInputEt;
    this.opinionLine = opinionLine;
    this.opinionSubmitTv = opinionSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind casts.
    // The parent, if any, supplies only layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.activity_mine_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOpinionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.opinion_input_et;
      EditText opinionInputEt = rootView.findViewById(id);
      if (opinionInputEt == null) {
        break missingId;
      }

      // A plain View lookup accepts whatever widget carries this id, so only its presence is
      // checked, not its type.
      id = R.id.opinion_line;
      View opinionLine = rootView.findViewById(id);
      if (opinionLine == null) {
        break missingId;
      }

      id = R.id.opinion_submit_tv;
      TextView opinionSubmitTv = rootView.findViewById(id);
      if (opinionSubmitTv == null) {
        break missingId;
      }

      // Example: with the input field and the line present but no submit TextView, the search
      // stops at opinion_submit_tv and that name is thrown. When all three are present, the root
      // is cast to ConstraintLayout here.
      return new ActivityMineOpinionBinding((ConstraintLayout) rootView, opinionInputEt,
          opinionLine, opinionSubmitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
