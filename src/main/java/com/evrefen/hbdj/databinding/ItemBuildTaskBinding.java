/*
 * Wraps the item_build_task layout, whose ConstraintLayout root holds eight children: five text
 * views, an ImageView, a plain View and a CardView. The inflate methods create the row and pass it
 * to bind. bind checks each ID in a fixed order and either builds a final binding or throws naming
 * the first one absent, so callers never get a partly filled binding.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemBuildTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taskAddressTv;

  @NonNull
  public final TextView taskDateTv;

  @NonNull
  public final TextView taskIndexTv;

  @NonNull
  public final ImageView taskStateIv;

  @NonNull
  public final TextView taskStateTv;

  @NonNull
  public final View taskStateView;

  @NonNull
  public final TextView taskTitle;

  /**
   * Typed as CardView, so white_bg in the layout must be a CardView or subclass. findViewById's
   * result is cast on assignment in bind, and any other type throws ClassCastException there.
   */
  @NonNull
  public final CardView whiteBg;

  private ItemBuildTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView taskAddressTv,
      @NonNull TextView taskDateTv, @NonNull TextView taskIndexTv, @NonNull ImageView taskStateIv,
      @NonNull TextView taskStateTv, @NonNull View taskStateView, @NonNull TextView taskTitle,
      @NonNull CardView whiteBg) {
    this.rootView = rootView;
    this.taskAddressTv = taskAddressTv;
    this.taskDateTv = taskDateTv;
    this.taskIndexTv = taskIndexTv;
    this.taskStateIv = taskStateIv;
    this.taskStateTv = taskStateTv;
    this.taskStateView = taskStateView;
    this.taskTitle = taskTitle;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row rather than the parent, while parent still
    // supplies layout params. The later addView needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_build_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id holding the ID just searched, and the throw below names it. For
    // example, if the first five views exist and task_state_view does not, the message names
    // task_state_view, and task_title and white_bg are never looked up.
    missingId: {
      id = R.id.task_address_tv;
      TextView taskAddressTv = rootView.findViewById(id);
      if (taskAddressTv == null) {
        break missingId;
      }

      id = R.id.task_date_tv;
      TextView taskDateTv = rootView.findViewById(id);
      if (taskDateTv == null) {
        break missingId;
      }

      id = R.id.task_index_tv;
      TextView taskIndexTv = rootView.findViewById(id);
      if (taskIndexTv == null) {
        break missingId;
      }

      id = R.id.task_state_iv;
      ImageView taskStateIv = rootView.findViewById(id);
      if (taskStateIv == null) {
        break missingId;
      }

      id = R.id.task_state_tv;
      TextView taskStateTv = rootView.findViewById(id);
      if (taskStateTv == null) {
        break missingId;
      }

      id = R.id.task_state_view;
      View taskStateView = rootView.findViewById(id);
      if (taskStateView == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.white_bg;
      CardView whiteBg = rootView.findViewById(id);
      if (whiteBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemBuildTaskBinding((ConstraintLayout) rootView, taskAddressTv, taskDateTv,
          taskIndexTv, taskStateIv, taskStateTv, taskStateView, taskTitle, whiteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
